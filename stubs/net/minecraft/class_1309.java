// Game stand-in: LivingEntity.
package net.minecraft;
import java.util.*;
public class class_1309 extends class_1297 {
    private float health = 20;
    public class_1309(class_1937 world, class_243 pos, UUID uuid) { super(world, pos, uuid); }
    public float method_6032() { return health; }
    public float method_6063() { return 20; }
    /**
     * Not clamped to the range 0 to max health, unlike the game.
     */
    public void method_6033(float health) { this.health = health; }
}
