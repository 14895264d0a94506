// Game stand-in: ComponentMap.
package net.minecraft;
import java.util.*;
public interface class_9323 {
    class class_9324 {
        public final Map<class_9331<?>, Object> map = new HashMap<>();
        public <T> class_9324 method_57840(class_9331<T> type, T value) { map.put(type, value); return this; }
    }
}
