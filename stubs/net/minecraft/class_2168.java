// Game stand-in: ServerCommandSource.
package net.minecraft;
import java.util.*;
import java.util.function.Supplier;
public class class_2168 {
    private final class_3222 player;
    private final int level;
    public final List<class_2561> feedback = new ArrayList<>();
    public class_2168(class_3222 player, int level) { this.player = player; this.level = level; }
    public boolean method_9259(int level) { return this.level >= level; }
    /**
     * Ignores broadcast, and records and sends every message.
     */
    public void method_9226(Supplier<class_2561> message, boolean broadcast) { feedback.add(message.get()); if (player != null) player.method_7353(message.get(), false); }
}
