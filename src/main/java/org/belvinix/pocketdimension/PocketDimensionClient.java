/*
 * Client startup hook that gives POCKET_BLOCK a render layer through the Fabric
 * BlockRenderLayerMap and registers a factory for EXIT_BLOCK_ENTITY.
 */
package org.belvinix.pocketdimension;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;
import net.minecraft.class_11948;
import net.minecraft.class_5616;

import org.belvinix.pocketdimension.registry.ModBlockEntities;
import org.belvinix.pocketdimension.registry.ModBlocks;

@Environment(EnvType.CLIENT)
public class PocketDimensionClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.putBlock(ModBlocks.POCKET_BLOCK, class_11515.field_60925);
        // The factory ignores its context argument and builds a new class_11948 on every call.
        class_5616.method_32144(ModBlockEntities.EXIT_BLOCK_ENTITY, ctx -> new class_11948());
    }
}
