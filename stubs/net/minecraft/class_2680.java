// Game stand-in: BlockState.
package net.minecraft;
import java.util.*;
public record class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
    /**
     * Accepts any property and value unchecked, where the game throws on unknown ones.
     */
    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) { var changed = new LinkedHashMap<>(values); changed.put(property, value); return new class_2680(block, changed); }
    public class_2248 method_26204() { return block; }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_27852(class_2248 other) { return block == other; }
}
