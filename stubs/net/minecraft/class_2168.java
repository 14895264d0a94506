// Game stand-in: ServerCommandSource.
package net.minecraft;
import java.util.*;
import java.util.function.Supplier;
public class class_2168 {
    private final int level;
    public final List<class_2561> feedback = new ArrayList<>();
    public class_2168(int level) { this.level = level; }
    public boolean method_9259(int level) { return this.level >= level; }
    public void method_9226(Supplier<class_2561> message, boolean broadcast) { feedback.add(message.get()); }
}
