/*
 * Main initializer that loads PocketConfig first, attaches three server event handlers, and then
 * runs the registration calls for blocks, block entities, items, dimensions and commands.
 * Respawning and leaving REALM both clear the player's saved exit location in PocketState and
 * their message cooldown, while disconnecting clears only the cooldown. The handlers fetch
 * PocketState from the server on each event and share the static MessageCooldownManager.
 */
package org.belvinix.pocketdimension;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3218;

import org.belvinix.pocketdimension.command.ModCommands;
import org.belvinix.pocketdimension.config.PocketConfig;
import org.belvinix.pocketdimension.registry.ModBlockEntities;
import org.belvinix.pocketdimension.registry.ModBlocks;
import org.belvinix.pocketdimension.registry.ModDimensions;
import org.belvinix.pocketdimension.registry.ModItems;
import org.belvinix.pocketdimension.util.MessageCooldownManager;
import org.belvinix.pocketdimension.world.PocketState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PocketDimensionMod implements ModInitializer {
    public static final String MOD_ID = "pocket_dimension";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Pocket Dimension Mod!");

        PocketConfig.loadConfig();

        // Очистка при респавне
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            class_3218 world = newPlayer.method_51469();
            // The pattern match binds serverWorld for the calls that follow. With no server, the
            // respawn leaves the exit location and cooldown in place.
            if (world instanceof class_3218 serverWorld && serverWorld.method_8503() != null) {
                PocketState state = PocketState.getServerState(serverWorld.method_8503());
                state.removeExitLocation(newPlayer.method_5667());
                MessageCooldownManager.removeCooldown(newPlayer.method_5667());
            }
        });

        // Очистка при выходе из карманного измерения
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
            // Only the world being left is checked, so entering REALM or moving between other
            // worlds keeps the exit location.
            if (origin.method_27983() == ModDimensions.REALM && origin.method_8503() != null) {
                PocketState state = PocketState.getServerState(origin.method_8503());
                state.removeExitLocation(player.method_5667());
                MessageCooldownManager.removeCooldown(player.method_5667());
            }
        });

        // Очистка кулдауна при отключении
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // Unlike the two handlers above, this one keeps the exit location stored in
            // PocketState.
            MessageCooldownManager.removeCooldown(handler.method_32311().method_5667());
        });

        ModBlocks.registerModBlocks();
        ModBlockEntities.registerModBlockEntities();
        ModItems.registerModItems();
        ModDimensions.register();
        ModCommands.register();
    }
}
