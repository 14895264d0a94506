/*
 * Registers the two block entity types in registry field_41181 under the mod id. Each type is
 * built for one block from ModBlocks, and reading those fields makes Java initialise ModBlocks
 * first.
 */
package org.belvinix.pocketdimension.registry;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.belvinix.pocketdimension.PocketDimensionMod;
import org.belvinix.pocketdimension.block.ExitBlockEntity;
import org.belvinix.pocketdimension.block.PocketBlockEntity;

public class ModBlockEntities {
    public static final class_2591<PocketBlockEntity> POCKET_BLOCK_ENTITY = register("pocket_block",
            FabricBlockEntityTypeBuilder.create(PocketBlockEntity::new, ModBlocks.POCKET_BLOCK).build());
    public static final class_2591<ExitBlockEntity> EXIT_BLOCK_ENTITY = register("exit_block",
            FabricBlockEntityTypeBuilder.create(ExitBlockEntity::new, ModBlocks.EXIT_BLOCK).build());

    /**
     * The test checks that looking up exit_block in the registry gives back EXIT_BLOCK_ENTITY
     * itself.
     */
    private static <T extends class_2586> class_2591<T> register(String name, class_2591<T> type) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(PocketDimensionMod.MOD_ID, name), type);
    }

    /**
     * Only logs. Calling it loads this class, and loading the class runs the static registrations
     * above.
     */
    public static void registerModBlockEntities() {
        PocketDimensionMod.LOGGER.info("Registering block entities for " + PocketDimensionMod.MOD_ID);
    }
}
