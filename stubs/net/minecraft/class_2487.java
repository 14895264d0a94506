// Game stand-in: NbtCompound, also the block entity's ReadView and WriteView.
package net.minecraft;
import java.util.*;
public class class_2487 implements class_11368, class_11372 {
    public final Map<String, Object> map;
    public class_2487() { this(new HashMap<>()); }
    public class_2487(Map<String, Object> map) { this.map = map; }
    public void method_10569(String key, int value) { map.put(key, value); }
    public void method_10582(String key, String value) { map.put(key, value); }
    public Optional<Integer> method_10550(String key) { return map.get(key) instanceof Number n ? Optional.of(n.intValue()) : Optional.empty(); }
    public Optional<String> method_10558(String key) { return map.get(key) instanceof String s ? Optional.of(s) : Optional.empty(); }
    /**
     * Copies only the top-level map, so nested values are shared, unlike the game's deep copy.
     */
    public class_2487 method_10553() { return new class_2487(new HashMap<>(map)); }
    public Optional<Integer> method_71439(String key) { return method_10550(key); }
    public Optional<String> method_71441(String key) { return method_10558(key); }
    public void method_71465(String key, int value) { method_10569(key, value); }
    public void method_71469(String key, String value) { method_10582(key, value); }
}
