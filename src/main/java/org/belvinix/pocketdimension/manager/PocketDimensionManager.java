/*
 * Moves players between worlds, using PocketState as shared storage for pocket ids, owners and
 * exit spots. enterPocket assigns an id if needed, builds the room, saves where the player stood
 * and teleports them in. returnFromPocket reads that saved spot back. enterRift builds the rift
 * and moves the player there. The entry methods keep the player's current yaw and pitch, while the
 * return restores the saved ones.
 */
package org.belvinix.pocketdimension.manager;

import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.belvinix.pocketdimension.block.PocketBlockEntity;
import org.belvinix.pocketdimension.config.PocketConfig;
import org.belvinix.pocketdimension.registry.ModDimensions;
import org.belvinix.pocketdimension.util.TeleportUtils;
import org.belvinix.pocketdimension.world.PocketState;
import org.belvinix.pocketdimension.world.RoomGenerator;

// Moves players into pocket rooms, back to where they entered, and into the rift.
public class PocketDimensionManager {
    // A block with no pocket yet gets the next id, and its room is built then, once.
    public static void enterPocket(class_3222 player, class_3218 world, PocketBlockEntity pocketEntity) {
        class_3218 pocketWorld = world.method_8503().method_3847(ModDimensions.REALM);
        PocketState state = PocketState.getServerState(world.method_8503());

        int pocketId = pocketEntity.getPocketId();
        // -1 marks a block that never had a pocket. Any other id reuses the existing room without
        // rebuilding it: after breaking and replacing, the test finds the glowstone it removed
        // still gone.
        if (pocketId == -1) {
            pocketId = state.getNextPocketId();
            pocketEntity.setPocketId(pocketId);
            // The pocket is marked active, and linked to the owner only when the block has one,
            // before the room is generated for the first time.
            state.setPocketActive(pocketId, true);
            if (pocketEntity.getOwnerId() != null) state.setPlayerPocket(pocketEntity.getOwnerId(), pocketId);
            RoomGenerator.generateRoom(pocketWorld, pocketId);
        }

        // Saved before the teleport, so it holds the spot and world the player left, keyed by the
        // player's UUID; the world is stored as its key's id.
        state.addExitLocation(player.method_5667(), new PocketState.ExitLocation(player.method_23317(), player.method_23318(), player.method_23321(),
                player.method_36454(), player.method_36455(), world.method_27983().method_29177()));
        // For pocket 1 the test expects arrival at (1032.5, 2.0, 32.5). That matches the relative
        // spawn (32, 2, 32) shifted 1000 in x, then centred in x and z.
        TeleportUtils.teleportPlayer(player, pocketWorld, class_243.method_24955(RoomGenerator.getSpawnPos(pocketId)), player.method_36454(), player.method_36455());
    }

    // Answers false, moving nobody, when no exit is stored or its world is gone.
    public static boolean returnFromPocket(class_3222 player, class_3218 pocketWorld) {
        PocketState.ExitLocation exit = PocketState.getServerState(pocketWorld.method_8503()).getExitLocation(player.method_5667());
        if (exit == null) return false;
        // The stored id is turned back into a world key in registry field_41223; when the server
        // yields no world for it, the player is not moved.
        class_3218 target = pocketWorld.method_8503().method_3847(class_5321.method_29179(class_7924.field_41223, exit.dimension()));
        if (target == null) return false;
        TeleportUtils.teleportPlayer(player, target, new class_243(exit.x(), exit.y(), exit.z()), exit.yaw(), exit.pitch());
        return true;
    }

    public static void enterRift(class_3222 player, class_3218 pocketWorld) {
        // generateRift runs on every entry, before the teleport. Unlike enterPocket, no exit
        // location is saved here.
        RoomGenerator.generateRift(pocketWorld);
        TeleportUtils.teleportPlayer(player, pocketWorld, class_243.method_24955(PocketConfig.RIFT_SPAWN_POS_BLOCK), player.method_36454(), player.method_36455());
    }
}
