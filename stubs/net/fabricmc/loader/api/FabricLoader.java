// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Set<String> launched = new HashSet<>();
    public Path gameDir = Path.of("run");
    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return gameDir.resolve("config"); }
    /**
     * Runs each entrypoint named in fabric.mod.json once, by reflection; the real Fabric Loader
     * invokes entrypoints itself during startup.
     */
    public void launch(String entrypoint) throws Exception {
        if (!launched.add(entrypoint)) return;
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint)) {
            Object instance = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
            if (instance instanceof ModInitializer m) m.onInitialize(); else ((ClientModInitializer) instance).onInitializeClient();
        }
    }
}
