/*
 * Keeps pocket IDs and per-player data in one instance obtained from getServerState, which reads
 * it from storage under the name pocket_dimension_state. Callers draw IDs from getNextPocketId and
 * must separately flag them with setPocketActive and link players with setPlayerPocket; nothing
 * here ties these together. The setters, adders and ID counter call method_80 after every change,
 * while removals call it only when an entry existed.
 */
package org.belvinix.pocketdimension.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSet;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_2960;
import net.minecraft.class_4208;
import net.minecraft.class_4284;
import net.minecraft.class_4844;
import net.minecraft.server.MinecraftServer;

/**
 * Хранилище состояния карманных измерений и игроков внутри мода.
 * Сохраняет следующий ID, активные карманы и точки игроков через CODEC.
 */
public class PocketState extends class_18 {

    /**
     * CODEC requires all six components, so a saved exit missing any field fails to decode.
     */
    public record ExitLocation(double x, double y, double z, float yaw, float pitch, class_2960 dimension) {
        public static final Codec<ExitLocation> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.DOUBLE.fieldOf("x").forGetter(ExitLocation::x),
                Codec.DOUBLE.fieldOf("y").forGetter(ExitLocation::y),
                Codec.DOUBLE.fieldOf("z").forGetter(ExitLocation::z),
                Codec.FLOAT.fieldOf("yaw").forGetter(ExitLocation::yaw),
                Codec.FLOAT.fieldOf("pitch").forGetter(ExitLocation::pitch),
                class_2960.field_25139.fieldOf("dimension").forGetter(ExitLocation::dimension)
        ).apply(instance, ExitLocation::new));
    }

    /**
     * A fresh state hands out 1 first; decoding restores the saved counter instead.
     */
    private int nextPocketId = 1;
    private final IntSet activePockets = new IntOpenHashSet();
    private final Object2IntMap<UUID> playerPockets = new Object2IntOpenHashMap<>();
    private final Map<UUID, ExitLocation> exitLocations = new HashMap<>();
    private final Map<UUID, class_4208> blockLocations = new HashMap<>();

    public PocketState() {}

    /**
     * Called from CODEC; copies decoded collections into this object's own final collections, and
     * only the active list is null-checked because the maps rely on CODEC's empty defaults.
     */
    private PocketState(int nextPocketId, List<Integer> activePocketsList, Map<UUID, Integer> playerPockets, Map<UUID, ExitLocation> exitLocations, Map<UUID, class_4208> blockLocations) {
        this.nextPocketId = nextPocketId;
        if (activePocketsList != null) {
            for (int id : activePocketsList) {
                this.activePockets.add(id);
            }
        }
        this.playerPockets.putAll(playerPockets);
        this.exitLocations.putAll(exitLocations);
        this.blockLocations.putAll(blockLocations);
    }

    /**
     * Every field is optional with a default, so an empty record decodes like a fresh state. The
     * default HashMaps are single instances reused across decodes, which is harmless only because
     * the constructor copies from them rather than keeping them. The active set is saved as a list
     * copy.
     */
    public static final Codec<PocketState> CODEC = RecordCodecBuilder.create(instance -> instance.group(
        Codec.INT.optionalFieldOf("nextPocketId", 1).forGetter(s -> s.nextPocketId),
        Codec.INT.listOf().optionalFieldOf("activePockets", List.of()).forGetter(s -> new ArrayList<>(s.activePockets)),
        Codec.unboundedMap(class_4844.field_41525, Codec.INT).optionalFieldOf("playerPockets", new HashMap<>()).forGetter(s -> s.playerPockets),
        Codec.unboundedMap(class_4844.field_41525, ExitLocation.CODEC).optionalFieldOf("exitLocations", new HashMap<>()).forGetter(s -> s.exitLocations),
        Codec.unboundedMap(class_4844.field_41525, class_4208.field_25066).optionalFieldOf("blockLocations", new HashMap<>()).forGetter(s -> s.blockLocations)
    ).apply(instance, (nextId, activeIds, pockets, exits, blocks) -> new PocketState(nextId, activeIds, pockets, exits, blocks)));

    /**
     * Post-increment: with the counter at 5 this returns 5 and leaves 6, so consecutive calls
     * yield 5, 6, 7.
     */
    public int getNextPocketId() {
        int id = nextPocketId++;
        this.method_80();
        return id;
    }

    public boolean isPocketActive(int id) {
        return activePockets.contains(id);
    }

    public void setPocketActive(int id, boolean active) {
        if (active) activePockets.add(id);
        else activePockets.remove(id);
        this.method_80();
    }

    /**
     * Checks containsKey first because getInt on a missing key returns the map's default of 0,
     * which would look like a stored 0; absent players give null instead.
     */
    public Integer getPlayerPocket(UUID playerId) {
        return playerPockets.containsKey(playerId) ? Integer.valueOf(playerPockets.getInt(playerId)) : null;
    }

    public void setPlayerPocket(UUID playerId, int pocketId) {
        playerPockets.put(playerId, pocketId);
        this.method_80();
    }

    public void addExitLocation(UUID playerId, ExitLocation location) {
        exitLocations.put(playerId, location);
        this.method_80();
    }

    public ExitLocation getExitLocation(UUID playerId) {
        return exitLocations.get(playerId);
    }

    /**
     * Calls method_80 only when something was removed, so removing an unknown player changes
     * nothing.
     */
    public void removeExitLocation(UUID playerId) {
        if (exitLocations.remove(playerId) != null) {
            this.method_80();
        }
    }

    public void addBlockLocation(UUID playerId, class_4208 location) {
        blockLocations.put(playerId, location);
        this.method_80();
    }

    public class_4208 getBlockLocation(UUID playerId) {
        return blockLocations.get(playerId);
    }

    public void removeBlockLocation(UUID playerId) {
        if (blockLocations.remove(playerId) != null) {
            this.method_80();
        }
    }

    /**
     * A new class_10741 is built on each call, with the no-arg constructor as factory and CODEC
     * for loading; the state always comes from method_30002's method_17983 storage, so callers
     * share it whichever world they start from.
     */
    public static PocketState getServerState(MinecraftServer server) {
        class_10741<PocketState> type = new class_10741<>(
                "pocket_dimension_state",
                PocketState::new,
                CODEC,
                class_4284.field_45079
        );

        return server.method_30002().method_17983().method_17924(type);
    }
}
