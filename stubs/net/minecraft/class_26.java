// Game stand-in: PersistentStateManager.
package net.minecraft;
import java.util.*;
import java.util.function.Supplier;
public class class_26 {
    public final Map<String, Object> saved = new HashMap<>();
    public final Map<String, Supplier<Object>> encoders = new LinkedHashMap<>();
    private final Map<String, class_18> states = new HashMap<>();
    public <T extends class_18> T method_17924(class_10741<T> type) {
        return (T) states.computeIfAbsent(type.id(), id -> {
            T state = saved.containsKey(id) ? type.codec().decoder().apply(saved.get(id)) : type.constructor().get();
            // Encodes every state on save; the game saves only dirty ones.
            encoders.put(id, () -> type.codec().encoder().apply(state));
            return state;
        });
    }
}
