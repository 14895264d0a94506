// Game stand-in: the server, and the host that the start and the tests drive.
package net.minecraft.server;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
/**
 * Unlike the game's server, nothing ticks or goes over a network here; it keeps worlds in a map
 * and fires the registered Fabric callbacks directly for commands, respawns and disconnects.
 */
public class MinecraftServer {
    private final Path gameDir;
    public long time;
    private final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();
    private final class_3485 structureTemplateManager = new class_3485();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private MinecraftServer(Path gameDir) {
        this.gameDir = gameDir;
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, null, null));
    }
    public static MinecraftServer start(Path gameDir) throws Exception {
        class_2246.field_10124.method_9564(); // bootstrap: the vanilla blocks register before any mod loads
        FabricLoader.getInstance().gameDir = gameDir;
        FabricLoader.getInstance().launch("main");
        return new MinecraftServer(gameDir);
    }
    // Saves this server and starts a new one from the save: encoded states and block entity data.
    public MinecraftServer restart() throws Exception {
        MinecraftServer next = start(gameDir);
        method_30002().method_17983().encoders.forEach((id, encoder) -> next.method_30002().method_17983().saved.put(id, encoder.get()));
        worlds.forEach((key, world) -> next.method_3847(key).loadBlockEntities(world.saveBlockEntities()));
        return next;
    }
    public class_3218 method_3847(class_5321<class_1937> key) {
        String data = "/data/" + key.value().namespace() + "/dimension/" + key.value().path() + ".json";
        // Builds a world on first request only if a matching dimension JSON resource exists;
        // otherwise computeIfAbsent stores nothing and null comes back.
        return worlds.computeIfAbsent(key, k -> MinecraftServer.class.getResource(data) == null ? null : new class_3218(this, k));
    }
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
    public class_3485 method_27727() { return structureTemplateManager; }
    public class_3222 join(String name) { return new class_3222(method_30002(), name); }
    public void tick(int ticks) { time += ticks; }
    public int runCommand(class_2168 source, String command) throws CommandSyntaxException { return dispatcher.execute(command, source); }
    public class_3222 respawn(class_3222 player) {
        player.method_37908().entities.remove(player);
        class_3222 respawned = new class_3222(method_30002(), player.method_5477().getString());
        ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(l -> l.afterRespawn(player, respawned, false));
        return respawned;
    }
    public void disconnect(class_3222 player) {
        player.method_37908().entities.remove(player);
        ServerPlayConnectionEvents.DISCONNECT.listeners.forEach(l -> l.onPlayDisconnect(new class_3244(player), this));
    }
}
