// Game stand-in: ItemStack.
package net.minecraft;
import java.util.*;
public class class_1799 implements class_9473 {
    private final class_1792 item;
    int count = 1;
    final Map<class_9331<?>, Object> components = new HashMap<>();
    public class_1799(class_1792 item) { this.item = item; }
    public class_1792 method_7909() { return item; }
    public class_1799 method_7972() { class_1799 copy = new class_1799(item); copy.count = count; copy.components.putAll(components); return copy; }
    /**
     * Sees only components set on this stack, not the item's default components as the game does.
     */
    public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }
}
