// Game stand-in: Entity.
package net.minecraft;
import java.util.*;
public class class_1297 {
    private final UUID uuid;
    class_1937 world;
    class_243 pos;
    private float yaw, pitch;
    /**
     * Joins the world's entity list on construction, unlike the game, where an entity must be
     * spawned to be added.
     */
    public class_1297(class_1937 world, class_243 pos, UUID uuid) { this.world = world; this.pos = pos; this.uuid = uuid; world.entities.add(this); }
    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return pos.x(); }
    public double method_23318() { return pos.y(); }
    public double method_23321() { return pos.z(); }
    /**
     * Velocity is always zero here.
     */
    public class_243 method_18798() { return class_243.field_1353; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_5848() {}
    public class_1297 method_5731(class_5454 target) {
        world.entities.remove(this);
        world = target.world();
        world.entities.add(this);
        pos = target.pos();
        yaw = target.yaw();
        pitch = target.pitch();
        target.after().onTransition(this);
        return this;
    }
}
