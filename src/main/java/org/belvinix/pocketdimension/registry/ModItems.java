/*
 * Registers a plain unstable_pocket item and a pocket_block item that places
 * ModBlocks.POCKET_BLOCK. As with blocks, each item's settings get its registry key through
 * method_63686 before the item is built.
 */
package org.belvinix.pocketdimension.registry;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.belvinix.pocketdimension.PocketDimensionMod;

public class ModItems {
    public static final class_1792 UNSTABLE_POCKET = register("unstable_pocket", class_1792::new);
    /**
     * Reading ModBlocks.POCKET_BLOCK initialises ModBlocks first, so the block exists before the
     * item that places it.
     */
    public static final class_1792 POCKET_BLOCK = register("pocket_block", settings -> new class_1747(ModBlocks.POCKET_BLOCK, settings));

    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(PocketDimensionMod.MOD_ID, name));
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(new class_1792.class_1793().method_63686(key)));
    }

    /**
     * Only logs; calling it loads the class and so runs both registrations.
     */
    public static void registerModItems() {
        PocketDimensionMod.LOGGER.info("Registering items for " + PocketDimensionMod.MOD_ID);
    }
}
