// Game stand-in: Registry.
package net.minecraft;
import java.util.*;
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }
    public T method_63535(class_2960 id) { return entries.get(id); }
    /**
     * Overwrites an existing id, where the game rejects duplicates.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.entries.put(id, value); return value; }
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) { return method_10230(registry, key.method_29177(), value); }
}
