package org.belvinix.pocketdimension.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;

import org.belvinix.pocketdimension.PocketDimensionMod;

/**
 * The lower-case fields are read from config/pocket_dimension.json; the constants lay out the rooms
 * and the rift.
 */
public class PocketConfig {
    public static final int ROOM_OFFSET_MULTIPLIER = 1000;
    public static final int ROOM_OUTER_SIZE = 64;
    public static final int PLACE_FLAGS = 3;

    // Relative to the room's corner: the outermost layer is floor state, then one layer of wall
    // around the air.
    public static final int ROOM_WALL_MIN = 1;
    public static final int ROOM_WALL_MAX = ROOM_OUTER_SIZE - 1;
    public static final int ROOM_INNER_MIN = 2;
    public static final int ROOM_INNER_MAX = ROOM_OUTER_SIZE - 2;

    // The exit portal fills a 3x3 patch of the west wall, standing on the room's floor.
    public static final int PORTAL_X = ROOM_WALL_MIN;
    public static final int PORTAL_Y_MIN = ROOM_INNER_MIN;
    public static final int PORTAL_Y_MAX = ROOM_INNER_MIN + 2;
    public static final int PORTAL_Z_MIN = ROOM_OUTER_SIZE / 2 - 1;
    public static final int PORTAL_Z_MAX = ROOM_OUTER_SIZE / 2 + 1;

    public static final class_2338 RELATIVE_GLOWSTONE_POS = new class_2338(ROOM_OUTER_SIZE / 2, ROOM_WALL_MAX, ROOM_OUTER_SIZE / 2);
    public static final class_2338 RELATIVE_SPAWN_POS = new class_2338(ROOM_OUTER_SIZE / 2, ROOM_INNER_MIN, ROOM_OUTER_SIZE / 2);

    // Pocket ids start at 1, so the space of pocket 0 holds the rift.
    public static final class_2338 RIFT_MIN = new class_2338(0, 0, 0);
    public static final class_2338 RIFT_SPAWN_POS_BLOCK = new class_2338(ROOM_OUTER_SIZE / 2, 1, ROOM_OUTER_SIZE / 2);

    public static boolean requireFullHealth;
    public static int messageCooldown;
    public static String fallbackAirBlock;
    public static String fallbackWallBlock;
    public static String fallbackFloorBlock;
    public static String fallbackPortalBlock;
    public static String fallbackGlowstoneBlock;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * What the file holds; a key missing from it keeps the default below.
     */
    private static class Values {
        boolean requireFullHealth = true;
        int messageCooldown = 40;
        String fallbackAirBlock = "minecraft:air";
        String fallbackWallBlock = "minecraft:bedrock";
        String fallbackFloorBlock = "minecraft:bedrock";
        String fallbackPortalBlock = "pocket_dimension:exit_block";
        String fallbackGlowstoneBlock = "minecraft:glowstone";
    }

    /**
     * Writes the defaults when the file is missing; a file that can't be read or parsed is logged
     * and the defaults are used.
     */
    public static void loadConfig() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("pocket_dimension.json");
        Values values = new Values();
        try {
            if (Files.exists(file)) {
                values = Objects.requireNonNullElse(GSON.fromJson(Files.readString(file), Values.class), values);
            } else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(values));
            }
        } catch (IOException | JsonParseException e) {
            PocketDimensionMod.LOGGER.error("Could not read config {}, using defaults", file, e);
        }
        requireFullHealth = values.requireFullHealth;
        messageCooldown = values.messageCooldown;
        fallbackAirBlock = values.fallbackAirBlock;
        fallbackWallBlock = values.fallbackWallBlock;
        fallbackFloorBlock = values.fallbackFloorBlock;
        fallbackPortalBlock = values.fallbackPortalBlock;
        fallbackGlowstoneBlock = values.fallbackGlowstoneBlock;
    }
}
