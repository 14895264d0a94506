// Game stand-in: ItemScatterer.
package net.minecraft;
public class class_1264 {
    /**
     * Drops one item entity at the exact point, without the game's random offset, velocity and
     * stack splitting.
     */
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) { new class_1542(world, new class_243(x, y, z), stack); }
}
