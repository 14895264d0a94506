/*
 * Declares the exit block and gives each placed one an ExitBlockEntity. When method_9548 runs with
 * a class_3218 world and a class_3222 entity, it passes them to
 * PocketDimensionManager.returnFromPocket, which looks up the exit stored under that player's
 * UUID.
 */
package org.belvinix.pocketdimension.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;
import org.belvinix.pocketdimension.manager.PocketDimensionManager;

// The room's exit portal: a server player who walks into it goes back to the stored exit.
public class ExitBlock extends class_2237 {
    /**
     * Built from the settings constructor, so decoding gives a block made the same way as the
     * registered one; method_53969 hands this out.
     */
    public static final MapCodec<ExitBlock> CODEC = ExitBlock.method_54094(ExitBlock::new);

    @Override
    public MapCodec<ExitBlock> method_53969() {
        return CODEC;
    }

    public ExitBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ExitBlockEntity(pos, state);
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Any other entity, or any other world type, is ignored. The boolean from returnFromPocket
        // is dropped, so a player with no stored exit stays where they are.
        if (world instanceof class_3218 serverWorld && entity instanceof class_3222 player) {
            PocketDimensionManager.returnFromPocket(player, serverWorld);
        }
    }
}
