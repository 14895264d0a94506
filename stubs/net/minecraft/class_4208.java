// Game stand-in: GlobalPos.
package net.minecraft;
import com.mojang.serialization.Codec;
import java.util.*;
public record class_4208(class_5321<class_1937> dimension, class_2338 pos) {
    /**
     * Non-map input throws here, where the game's codec returns an error result.
     */
    public static final Codec<class_4208> field_25066 = new Codec<>(
            g -> Map.of("dimension", g.dimension.method_29177().toString(), "pos", class_2338.field_25064.encoder().apply(g.pos)),
            o -> new class_4208(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654((String) ((Map<?, ?>) o).get("dimension"))),
                    class_2338.field_25064.decoder().apply(((Map<?, ?>) o).get("pos"))));
    public static class_4208 method_19443(class_5321<class_1937> dimension, class_2338 pos) { return new class_4208(dimension, pos); }
}
