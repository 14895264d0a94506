// Game stand-in: ItemEntity.
package net.minecraft;
import java.util.*;
public class class_1542 extends class_1297 {
    private final class_1799 stack;
    public class_1542(class_1937 world, class_243 pos, class_1799 stack) { super(world, pos, UUID.randomUUID()); this.stack = stack; }
    public class_1799 method_6983() { return stack; }
}
