// Game stand-in: Vec3d.
package net.minecraft;
public record class_243(double x, double y, double z) {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public static class_243 method_24955(class_2338 v) { return new class_243(v.method_10263() + 0.5, v.method_10264(), v.method_10260() + 0.5); }
}
