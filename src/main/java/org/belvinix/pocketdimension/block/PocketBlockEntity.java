/*
 * Holds a pocket block's pocket id, with -1 meaning none, plus its owner's UUID and name. The same
 * three values are saved with the world and also written into an item component under identical
 * keys, so a stack built from those components can restore them on load. When the block is truly
 * removed rather than unloaded, the entity marks its pocket inactive in PocketState, drops the
 * owner's block location and clears every entity out of the pocket's room in REALM.
 */
package org.belvinix.pocketdimension.block;

import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.minecraft.class_9279;
import net.minecraft.class_9323;
import net.minecraft.class_9334;
import net.minecraft.class_9473;

import org.belvinix.pocketdimension.config.PocketConfig;
import org.belvinix.pocketdimension.manager.PocketDimensionManager;
import org.belvinix.pocketdimension.registry.ModBlockEntities;
import org.belvinix.pocketdimension.registry.ModDimensions;
import org.belvinix.pocketdimension.world.PocketState;

public class PocketBlockEntity extends class_2586 {
    private int pocketId = -1;
    private UUID ownerId = null;
    private String ownerName = null;

    public PocketBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.POCKET_BLOCK_ENTITY, pos, state);
    }

    /**
     * Each setter calls method_5431 after assigning, while the load paths below assign the fields
     * directly without it.
     */
    public void setPocketId(int id) {
        this.pocketId = id;
        this.method_5431();
    }

    public int getPocketId() {
        return pocketId;
    }

    public void setOwnerId(UUID ownerId) {
        this.ownerId = ownerId;
        this.method_5431();
    }

    public UUID getOwnerId() {
        return ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        this.method_5431();
    }

    public String getOwnerName() {
        return ownerName;
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        // pocketId is always written, even when it is -1, but the owner fields are written only
        // when set, so a missing key on load leaves that field at its current value.
        view.method_71465("pocketId", pocketId);
        if (ownerId != null) view.method_71469("ownerId", ownerId.toString());
        if (ownerName != null) view.method_71469("ownerName", ownerName);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        view.method_71439("pocketId").ifPresent(id -> pocketId = id);
        view.method_71441("ownerId").ifPresent(idStr -> {
            // A malformed UUID string leaves ownerId null instead of throwing.
            try { ownerId = UUID.fromString(idStr); } catch (IllegalArgumentException e) { ownerId = null; }
        });
        view.method_71441("ownerName").ifPresent(name -> ownerName = name);
    }

    // Компоненты для сохранения в предмет
    @Override
    protected void method_57567(class_9323.class_9324 builder) {
        super.method_57567(builder);
        class_2487 nbt = new class_2487();
        nbt.method_10569("pocketId", pocketId);
        if (ownerId != null) nbt.method_10582("ownerId", ownerId.toString());
        if (ownerName != null) nbt.method_10582("ownerName", ownerName);
        // All three values go into one class_2487, stored as the class_9334.field_49628 component.
        builder.method_57840(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    @Override
    protected void method_57568(class_9473 components) {
        super.method_57568(components);
        class_9279 nbtComponent = components.method_58694(class_9334.field_49628);
        // Without that component the fields keep their defaults, and each key is applied only if
        // present.
        if (nbtComponent != null) {
            class_2487 nbt = nbtComponent.method_57461();
            nbt.method_10550("pocketId").ifPresent(id -> pocketId = id);
            nbt.method_10558("ownerId").ifPresent(idStr -> {
                try { ownerId = UUID.fromString(idStr); } catch (IllegalArgumentException e) { ownerId = null; }
            });
            nbt.method_10558("ownerName").ifPresent(name -> ownerName = name);
        }
    }

    @Override
    public void method_11012() {
        if (field_11863 != null && !field_11863.method_8608() && field_11863 instanceof class_3218 serverWorld) {
            boolean isChunkUnloading = true;
            // The removal counts as real only when the position is loaded and now holds a
            // different block; an unloaded position, or the same block still there, is treated as
            // chunk unloading.
            if (serverWorld.method_22340(method_11016())) {
                isChunkUnloading = serverWorld.method_8320(method_11016()).method_27852(method_11010().method_26204());
            }

            // A block with pocketId -1 has no pocket to close.
            if (!isChunkUnloading && pocketId != -1) {
                PocketState stateData = PocketState.getServerState(serverWorld.method_8503());
                stateData.setPocketActive(pocketId, false);
                if (ownerId != null) stateData.removeBlockLocation(ownerId);

                class_3218 pocketWorld = serverWorld.method_8503().method_3847(ModDimensions.REALM);
                if (pocketWorld != null) {
                    // Rooms are spaced along x. With multiplier M and outer size S, pocket 3's box
                    // spans x from 3M to 3M+S and z from 0 to S, with y starting at method_31607
                    // and spanning method_31605.
                    int xOffset = pocketId * PocketConfig.ROOM_OFFSET_MULTIPLIER;
                    class_238 roomBox = new class_238(xOffset, pocketWorld.method_31607(), 0,
                            xOffset + PocketConfig.ROOM_OUTER_SIZE, pocketWorld.method_31607() + pocketWorld.method_31605(), PocketConfig.ROOM_OUTER_SIZE);
                    for (class_1297 e : pocketWorld.method_8335(null, roomBox)) {
                        if (e instanceof class_3222 p) {
                            // When returnFromPocket reports failure, the player is sent to the
                            // rift instead.
                            if (!PocketDimensionManager.returnFromPocket(p, pocketWorld)) {
                                 PocketDimensionManager.enterRift(p, pocketWorld);
                            }
                        } else {
                            // Non-player entities are moved into the block's own world at the
                            // method_46558 point of its position, keeping their method_18798,
                            // method_36454 and method_36455 values.
                            e.method_5731(new class_5454(serverWorld, method_11016().method_46558(), e.method_18798(), e.method_36454(), e.method_36455(), class_5454.field_52245));
                        }
                    }
                }
            }
        }
        // super runs last in every branch, after any cleanup.
        super.method_11012();
    }
}
