// Game stand-in: Uuids.
package net.minecraft;
import com.mojang.serialization.Codec;
import java.util.*;
public class class_4844 {
    /**
     * Encodes as a string, where the game's codec uses four ints.
     */
    public static final Codec<UUID> field_41525 = Codec.STRING.xmap(UUID::fromString, UUID::toString);
}
