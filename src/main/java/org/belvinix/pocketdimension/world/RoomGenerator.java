/*
 * Builds each pocket's room at x = pocketId × ROOM_OFFSET_MULTIPLIER, y = 0, z = 0 in the pocket
 * world, and getSpawnPos uses the same offset so spawns land in the matching room. generateRoom
 * places the pocket_room template if the structure manager has it and returns; otherwise it fills
 * a cube, then a portal plane, then one glowstone block, each later step overwriting the cube.
 * generateRift places pocket_rift at the fixed RIFT_MIN.
 */
package org.belvinix.pocketdimension.world;

import java.util.Optional;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_7923;

import org.belvinix.pocketdimension.PocketDimensionMod;
import org.belvinix.pocketdimension.config.PocketConfig;

/**
 * Генерирует комнаты и разлом в карманном измерении: по шаблону структуры либо из блоков конфига.
 * Кеширует состояния блоков, заданных в конфиге.
 */
public class RoomGenerator {
    private static final class_2960 ROOM_TEMPLATE_ID = class_2960.method_60655("pocket_dimension", "pocket_room");
    private static final class_2960 RIFT_TEMPLATE_ID = class_2960.method_60655("pocket_dimension", "pocket_rift");

    /**
     * Filled lazily on the first block-built room and kept until clearCache, so changed config
     * block IDs only take effect after clearCache runs.
     */
    private static class_2680 cachedAirState = null;
    private static class_2680 cachedWallState = null;
    private static class_2680 cachedFloorState = null;
    private static class_2680 cachedPortalState = null;
    private static class_2680 cachedGlowstoneState = null;

    public static void clearCache() {
        cachedAirState = null;
        cachedWallState = null;
        cachedFloorState = null;
        cachedPortalState = null;
        cachedGlowstoneState = null;
    }

    /**
     * A well-formed ID missing from the registry returns fallback without logging; only an
     * exception during parsing or lookup is logged.
     */
    private static class_2680 getSafeBlockState(String idStr, class_2680 fallback) {
        try {
            class_2960 id = class_2960.method_60654(idStr);
            if (!class_7923.field_41175.method_10250(id)) return fallback;
            return class_7923.field_41175.method_63535(id).method_9564();
        } catch (Exception e) {
            PocketDimensionMod.LOGGER.error("Invalid block identifier in config: {}", idStr);
            return fallback;
        }
    }

    public static void generateRoom(class_3218 pocketWorld, int pocketId) {
        int xOffset = pocketId * PocketConfig.ROOM_OFFSET_MULTIPLIER;
        // Despite its name, center is the cube's minimum corner: the box below extends only toward
        // positive coordinates.
        class_2338 center = new class_2338(xOffset, 0, 0);

        class_3485 manager = pocketWorld.method_8503().method_27727();
        Optional<class_3499> template = manager.method_15094(ROOM_TEMPLATE_ID);
        
        // The template path returns before the portal and glowstone steps and never touches the
        // block caches.
        if (template.isPresent()) {
            class_3492 placementData = new class_3492()
                    .method_15125(class_2415.field_11302)
                    .method_15123(class_2470.field_11467)
                    .method_15133(false);
            template.get().method_15172(pocketWorld, center, center, placementData, pocketWorld.method_8409(), PocketConfig.PLACE_FLAGS);
            return;
        }

        class_2338.class_2339 mutablePos = new class_2338.class_2339();

        if (cachedAirState == null) cachedAirState = getSafeBlockState(PocketConfig.fallbackAirBlock, class_2246.field_10124.method_9564());
        if (cachedWallState == null) cachedWallState = getSafeBlockState(PocketConfig.fallbackWallBlock, class_2246.field_9987.method_9564());
        if (cachedFloorState == null) cachedFloorState = getSafeBlockState(PocketConfig.fallbackFloorBlock, class_2246.field_9987.method_9564());

        class_2680 airState = cachedAirState;
        class_2680 wallState = cachedWallState;
        class_2680 floorState = cachedFloorState;

        class_2338 minPos = center;
        class_2338 maxPos = center.method_10069(PocketConfig.ROOM_OUTER_SIZE, PocketConfig.ROOM_OUTER_SIZE, PocketConfig.ROOM_OUTER_SIZE);
        // Offsets x, y, z are relative to the corner, so the config ranges below apply to every
        // room alike.
        for (class_2338 pos : class_2338.method_10097(minPos, maxPos)) {
            int x = pos.method_10263() - center.method_10263();
            int y = pos.method_10264() - center.method_10264();
            int z = pos.method_10260() - center.method_10260();

            // Each block is sorted by three tests: inside the inner range on all axes gives air,
            // inside the wall range but not inner gives wall, and anything else gives the floor
            // state. So the floor block forms the outermost shell on every side, not only the
            // bottom; with, say, wall range 1–9 and inner 2–8, offset 0 is floor, 1 wall, 2 air.
            boolean isAir = x >= PocketConfig.ROOM_INNER_MIN && x <= PocketConfig.ROOM_INNER_MAX
                    && y >= PocketConfig.ROOM_INNER_MIN && y <= PocketConfig.ROOM_INNER_MAX
                    && z >= PocketConfig.ROOM_INNER_MIN && z <= PocketConfig.ROOM_INNER_MAX;

            boolean isPocketWall = x >= PocketConfig.ROOM_WALL_MIN && x <= PocketConfig.ROOM_WALL_MAX
                    && y >= PocketConfig.ROOM_WALL_MIN && y <= PocketConfig.ROOM_WALL_MAX
                    && z >= PocketConfig.ROOM_WALL_MIN && z <= PocketConfig.ROOM_WALL_MAX
                    && !isAir;

            if (isAir) {
                pocketWorld.method_8652(pos, airState, PocketConfig.PLACE_FLAGS);
            } else if (isPocketWall) {
                pocketWorld.method_8652(pos, wallState, PocketConfig.PLACE_FLAGS);
            } else {
                pocketWorld.method_8652(pos, floorState, PocketConfig.PLACE_FLAGS);
            }
        }

        // Portal fallback is air. The plane sits at relative x PORTAL_X across the y and z ranges,
        // replacing blocks the cube just set.
        if (cachedPortalState == null) cachedPortalState = getSafeBlockState(PocketConfig.fallbackPortalBlock, class_2246.field_10124.method_9564());
        class_2680 portalState = cachedPortalState;
        for (int y = PocketConfig.PORTAL_Y_MIN; y <= PocketConfig.PORTAL_Y_MAX; y++) {
            for (int z = PocketConfig.PORTAL_Z_MIN; z <= PocketConfig.PORTAL_Z_MAX; z++) {
                mutablePos.method_25504(center, PocketConfig.PORTAL_X, y, z);
                pocketWorld.method_8652(mutablePos, portalState, PocketConfig.PLACE_FLAGS);
            }
        }

        if (cachedGlowstoneState == null) cachedGlowstoneState = getSafeBlockState(PocketConfig.fallbackGlowstoneBlock, class_2246.field_10171.method_9564());
        // Written last so it replaces whatever the cube put at RELATIVE_GLOWSTONE_POS.
        pocketWorld.method_8652(center.method_10081(PocketConfig.RELATIVE_GLOWSTONE_POS), cachedGlowstoneState, PocketConfig.PLACE_FLAGS);
    }

    /**
     * Mirrors generateRoom's offset; the spawn's y and z come straight from RELATIVE_SPAWN_POS
     * because every room's corner sits at y = 0, z = 0.
     */
    public static class_2338 getSpawnPos(int pocketId) {
        int xOffset = pocketId * PocketConfig.ROOM_OFFSET_MULTIPLIER;
        return new class_2338(xOffset + PocketConfig.RELATIVE_SPAWN_POS.method_10263(),
                PocketConfig.RELATIVE_SPAWN_POS.method_10264(),
                PocketConfig.RELATIVE_SPAWN_POS.method_10260());
    }

    public static void generateRift(class_3218 pocketWorld) {
        class_2338 riftPos = PocketConfig.RIFT_MIN;
        // Placement happens only when the state at RIFT_SPAWN_POS_BLOCK.method_10074() passes
        // method_26215; otherwise the method returns without touching the world.
        if (!pocketWorld.method_8320(PocketConfig.RIFT_SPAWN_POS_BLOCK.method_10074()).method_26215()) return;

        class_3485 manager = pocketWorld.method_8503().method_27727();
        Optional<class_3499> template = manager.method_15094(RIFT_TEMPLATE_ID);

        // A missing pocket_rift template is skipped silently, with no fallback blocks.
        template.ifPresent(t -> {
            class_3492 placementData = new class_3492()
                    .method_15125(class_2415.field_11302)
                    .method_15123(class_2470.field_11467)
                    .method_15133(false);
            t.method_15172(pocketWorld, riftPos, riftPos, placementData, pocketWorld.method_8409(), PocketConfig.PLACE_FLAGS);
        });
    }
}
