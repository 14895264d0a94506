/*
 * Registers one command through Fabric's command event, named after the mod id with a single
 * reload branch. The requires predicate sits on the root literal, so a source that fails
 * method_9259(2) cannot reach reload at all.
 */
package org.belvinix.pocketdimension.command;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import org.belvinix.pocketdimension.PocketDimensionMod;
import org.belvinix.pocketdimension.config.PocketConfig;
import org.belvinix.pocketdimension.world.RoomGenerator;

public class ModCommands {
    // /pocket_dimension reload, for operators: reads the config again and drops the cached room blocks.
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247(PocketDimensionMod.MOD_ID)
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9247("reload").executes(context -> {
                            // The config is read before the cache is cleared, so rooms built after
                            // this resolve their block ids from the new values.
                            PocketConfig.loadConfig();
                            RoomGenerator.clearCache();
                            context.getSource().method_9226(() -> class_2561.method_43471("pocket_dimension.command.reload"), true);
                            // A result of 1 comes back to the caller; the test's reload helper
                            // checks it.
                            return 1;
                        }))));
    }
}
