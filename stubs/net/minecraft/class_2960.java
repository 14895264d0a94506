// Game stand-in: Identifier.
package net.minecraft;
import com.mojang.serialization.Codec;
public record class_2960(String namespace, String path) {
    public static final Codec<class_2960> field_25139 = Codec.STRING.xmap(class_2960::method_60654, class_2960::toString);
    /**
     * Throws IllegalArgumentException, where the game throws its own InvalidIdentifierException.
     */
    public class_2960 { if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException(namespace + ":" + path); }
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }
    @Override public String toString() { return namespace + ":" + path; }
}
