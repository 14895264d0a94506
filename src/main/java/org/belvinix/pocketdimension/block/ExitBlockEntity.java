/*
 * Block entity for the exit block, a class_2640 bound to EXIT_BLOCK_ENTITY whose only change is
 * answering true in method_11400 for every direction.
 */
package org.belvinix.pocketdimension.block;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2640;
import net.minecraft.class_2680;

import org.belvinix.pocketdimension.registry.ModBlockEntities;

public class ExitBlockEntity extends class_2640 {
    public ExitBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.EXIT_BLOCK_ENTITY, pos, state);
    }

    // Отрисовывать все стороны блока.
    @Override
    public boolean method_11400(class_2350 direction) {
        return true;
    }
}
