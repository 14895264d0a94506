// Game stand-in: BlockPos (with Vec3i's members) and BlockPos.Mutable.
package net.minecraft;
import com.mojang.serialization.Codec;
import java.util.*;
public class class_2338 {
    public static final Codec<class_2338> field_25064 = Codec.INT.listOf().xmap(l -> new class_2338(l.get(0), l.get(1), l.get(2)), p -> List.of(p.x, p.y, p.z));
    int x, y, z;
    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10081(class_2338 v) { return method_10069(v.x, v.y, v.z); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_243 method_46558() { return new class_243(x + 0.5, y + 0.5, z + 0.5); }
    @Override public boolean equals(Object o) { return o instanceof class_2338 v && v.x == x && v.y == y && v.z == z; }
    @Override public int hashCode() { return Objects.hash(x, y, z); }
    /**
     * Gives fresh positions with z varying fastest, and none when from exceeds to on an axis; the
     * game reuses one mutable position, varies x fastest and orders the corners itself.
     */
    public static Iterable<class_2338> method_10097(class_2338 from, class_2338 to) {
        List<class_2338> all = new ArrayList<>();
        for (int x = from.x; x <= to.x; x++) for (int y = from.y; y <= to.y; y++) for (int z = from.z; z <= to.z; z++) all.add(new class_2338(x, y, z));
        return all;
    }
    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public class_2339 method_25504(class_2338 base, int dx, int dy, int dz) { x = base.x + dx; y = base.y + dy; z = base.z + dz; return this; }
    }
}
