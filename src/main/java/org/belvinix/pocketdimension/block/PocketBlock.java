/*
 * Pocket block backed by a PocketBlockEntity that carries the pocket id and owner. On the server,
 * placement decides whether the block may stay: a block already carrying a pocket id claims it
 * only if that pocket is inactive, and a fresh block is tied to the placing player only if they
 * have no active pocket. A refused placement drops a copy of the stack and removes the block.
 * Using the block hands the player to PocketDimensionManager, either into its pocket or, inside
 * REALM, into the rift, with PocketState as the shared record of active pockets and owners' block
 * locations.
 */
package org.belvinix.pocketdimension.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4208;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;
import org.belvinix.pocketdimension.config.PocketConfig;
import org.belvinix.pocketdimension.manager.PocketDimensionManager;
import org.belvinix.pocketdimension.registry.ModDimensions;
import org.belvinix.pocketdimension.registry.ModItems;
import org.belvinix.pocketdimension.util.MessageCooldownManager;
import org.belvinix.pocketdimension.world.PocketState;

public class PocketBlock extends class_2237 {
    public static final MapCodec<PocketBlock> CODEC = PocketBlock.method_54094(PocketBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    @Override
    public MapCodec<PocketBlock> method_53969() {
        return CODEC;
    }

    public PocketBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PocketBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The shape is the same fixed box for every state, world and context, since none of the
        // arguments is used.
        return class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 8.0, 12.0);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Pocket bookkeeping runs only in a class_3218 world holding a PocketBlockEntity; every
        // other case goes straight to super.
        if (world instanceof class_3218 serverWorld) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof PocketBlockEntity pocketEntity) {
                int pocketId = pocketEntity.getPocketId();
                PocketState stateData = PocketState.getServerState(serverWorld.method_8503());
                
                // Set when placement must be refused, which skips both the location record and
                // super.
                boolean shouldDrop = false;

                // -1 is the entity's default, so any other id was given to the entity before this
                // runs. For example, id 5 is refused while pocket 5 is active and is otherwise
                // marked active, with no owner change in this branch.
                if (pocketId != -1) {
                    // Если карман уже имеет ID (например, вытащенный из руки)
                    if (stateData.isPocketActive(pocketId)) {
                        shouldDrop = true; // Уже установлен
                    } else {
                        stateData.setPocketActive(pocketId, true);
                    }
                } else if (placer instanceof class_1657 player) {
                    // A fresh block is refused only if the placer's recorded pocket is still
                    // active; with no recorded pocket, or an inactive one, the placer becomes
                    // owner. A non-player or null placer sets no owner and is never refused.
                    Integer existingPocketId = stateData.getPlayerPocket(player.method_5667());
                    if (existingPocketId != null && stateData.isPocketActive(existingPocketId)) {
                        shouldDrop = true; // У игрока уже есть ИНОЙ установленный карман
                    } else {
                        pocketEntity.setOwnerId(player.method_5667());
                        pocketEntity.setOwnerName(player.method_5477().getString());
                    }
                }

                if (shouldDrop) {
                    if (placer instanceof class_1657 player) {
                        player.method_7353(class_2561.method_43471("pocket_dimension.actionbar.pocket_already_placed"), true);
                    }
                    // A copy of the placed stack drops at the block's centre, with each coordinate
                    // offset by 0.5.
                    class_1264.method_5449(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, itemStack.method_7972());
                    // The refused block never held its pocket, so removing it must not close that pocket.
                    pocketEntity.setPocketId(-1);
                    world.method_8652(pos, class_2246.field_10124.method_9564(), 3); // Убираем блок
                    return;
                }

                // The location is stored under the owner's UUID together with the world the block
                // is in; a block without an owner records nothing.
                if (pocketEntity.getOwnerId() != null) stateData.addBlockLocation(pocketEntity.getOwnerId(), class_4208.method_19443(world.method_27983(), pos));
                
                super.method_9567(world, pos, state, placer, itemStack);
            } else {
                super.method_9567(world, pos, state, placer, itemStack);
            }
        } else {
            super.method_9567(world, pos, state, placer, itemStack);
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the server side with a class_3222 player acts. Client calls and other players get
        // field_5812 with no effect.
        if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof PocketBlockEntity pocketEntity) {
                
                // Inside REALM the block is consumed: it is removed, and a newly built
                // UNSTABLE_POCKET stack without the entity's pocket id or owner data drops in its
                // place. The player then goes to the rift instead of a pocket.
                if (world.method_27983() == ModDimensions.REALM) {
                    world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                    class_1264.method_5449(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(ModItems.UNSTABLE_POCKET));
                    PocketDimensionManager.enterRift(serverPlayer, (class_3218) world);
                    return class_1269.field_5812;
                }

                // With requireFullHealth on, a player below maximum health gets the
                // require_full_health message through MessageCooldownManager and the only
                // field_5814 result.
                if (PocketConfig.requireFullHealth && player.method_6032() < player.method_6063()) {
                    MessageCooldownManager.sendCooldownMessage(serverPlayer, (class_3218) world, "pocket_dimension.message.require_full_health");
                    return class_1269.field_5814;
                }

                // The entity itself is passed, not just its id, and ownership is not checked here.
                PocketDimensionManager.enterPocket(serverPlayer, (class_3218) world, pocketEntity);
                return class_1269.field_5812;
            }
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
