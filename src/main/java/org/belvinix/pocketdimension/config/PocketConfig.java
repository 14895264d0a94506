package org.belvinix.pocketdimension.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;

import org.belvinix.pocketdimension.PocketDimensionMod;

// The lower-case fields are read from config/pocket_dimension.json; the constants lay out the rooms.
public class PocketConfig {
    public static final int ROOM_OFFSET_MULTIPLIER = 1000;
    public static final int ROOM_OUTER_SIZE = 64;
    public static final int PLACE_FLAGS = 3;

    // Relative to the room's corner: the outermost layer is floor state, then one layer of wall
    // around the air.
    public static final int ROOM_WALL_MIN = 1;
    public static final int ROOM_WALL_MAX = 63;
    public static final int ROOM_INNER_MIN = 2;
    public static final int ROOM_INNER_MAX = 62;

    // The exit portal fills a 3x3 patch of the west wall, standing on the room's floor.
    public static final int PORTAL_X = 1;
    public static final int PORTAL_Y_MIN = 2;
    public static final int PORTAL_Y_MAX = 4;
    public static final int PORTAL_Z_MIN = 31;
    public static final int PORTAL_Z_MAX = 33;

    public static final class_2338 RELATIVE_GLOWSTONE_POS = new class_2338(32, 63, 32);
    public static final class_2338 RELATIVE_SPAWN_POS = new class_2338(32, 2, 32);

    // Pocket ids start at 1, so the space of pocket 0 holds the rift.
    public static final class_2338 RIFT_MIN = new class_2338(0, 0, 0);
    public static final class_2338 RIFT_SPAWN_POS_BLOCK = new class_2338(32, 1, 32);

    public static boolean requireFullHealth = true;
    public static int messageCooldown = 40;
    public static String fallbackAirBlock = "minecraft:air";
    public static String fallbackWallBlock = "minecraft:bedrock";
    public static String fallbackFloorBlock = "minecraft:bedrock";
    public static String fallbackPortalBlock = "pocket_dimension:exit_block";
    public static String fallbackGlowstoneBlock = "minecraft:glowstone";

    // Gson reads and writes the static fields above that are not final; DEFAULTS keeps their first
    // values.
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL).setPrettyPrinting().create();
    private static final String DEFAULTS = GSON.toJson(new PocketConfig());

    // A missing file is written with the defaults, a key missing from the file keeps its default,
    // and a file that can't be read or parsed leaves all of them.
    public static void loadConfig() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("pocket_dimension.json");
        GSON.fromJson(DEFAULTS, PocketConfig.class);
        try {
            if (Files.exists(file)) {
                GSON.fromJson(Files.readString(file), PocketConfig.class);
            } else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, DEFAULTS);
            }
        } catch (IOException | JsonParseException e) {
            PocketDimensionMod.LOGGER.error("Could not read config {}, using defaults: {}", file, e.getMessage());
            GSON.fromJson(DEFAULTS, PocketConfig.class);
        }
    }
}
