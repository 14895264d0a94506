// Game stand-in: PlayerEntity.
package net.minecraft;
import java.util.*;
public class class_1657 extends class_1309 {
    private final String name;
    public final List<Message> messages = new ArrayList<>();
    public record Message(class_2561 text, boolean overlay) {}
    public class_1657(class_1937 world, String name) {
        super(world, new class_243(0.5, 64, 0.5), UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()));
        this.name = name;
    }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    /**
     * Only records the message in the list; nothing is sent.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(new Message(message, overlay)); }
}
