/*
 * Registers the pocket and exit blocks in registry field_41175. register builds each registry key
 * first and sets it on the settings with method_63500 before the factory makes the block, so every
 * block is constructed already knowing its key.
 */
package org.belvinix.pocketdimension.registry;

import java.util.function.Function;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.belvinix.pocketdimension.PocketDimensionMod;
import org.belvinix.pocketdimension.block.ExitBlock;
import org.belvinix.pocketdimension.block.PocketBlock;

public class ModBlocks {
    public static final class_2248 POCKET_BLOCK = register("pocket_block", PocketBlock::new, class_4970.class_2251.method_9637());
    /**
     * Unlike the pocket block, the exit block's settings also get method_9634.
     */
    public static final class_2248 EXIT_BLOCK = register("exit_block", ExitBlock::new, class_4970.class_2251.method_9637().method_9634());

    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(PocketDimensionMod.MOD_ID, name));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(settings.method_63500(key)));
    }

    /**
     * Only logs; calling it forces this class to load, which runs both registrations above.
     */
    public static void registerModBlocks() {
        PocketDimensionMod.LOGGER.info("Registering blocks for " + PocketDimensionMod.MOD_ID);
    }
}
