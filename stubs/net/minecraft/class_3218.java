// Game stand-in: ServerWorld.
package net.minecraft;
import net.minecraft.server.MinecraftServer;
public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager = new class_26();
    public class_3218(MinecraftServer server, class_5321<class_1937> key) { super(server, key); }
    public class_26 method_17983() { return persistentStateManager; }
}
