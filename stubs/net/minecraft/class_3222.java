// Game stand-in: ServerPlayerEntity.
package net.minecraft;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name) { super(world, name); }
    public class_3218 method_51469() { return (class_3218) method_37908(); }
    /**
     * The target's velocity is not applied here.
     */
    public void method_61275(class_5454 target) {
        class_3218 origin = method_51469();
        method_5731(target);
        if (origin != target.world()) ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.listeners.forEach(l -> l.afterChangeWorld(this, origin, target.world()));
    }
}
