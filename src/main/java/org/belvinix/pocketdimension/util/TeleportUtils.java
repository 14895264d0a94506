/*
 * Moves a player to a position and facing in a target world by building a class_5454 from the
 * arguments, then calling method_5848 before method_61275.
 */
package org.belvinix.pocketdimension.util;

import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;

public class TeleportUtils {
    public static void teleportPlayer(class_3222 player, class_3218 targetWorld, class_243 targetPos, float yaw, float pitch) {
        class_5454 target = new class_5454(targetWorld, targetPos, player.method_18798(), yaw, pitch, class_5454.field_52245);
        // Слезаем с транспорта перед телепортом
        player.method_5848();
        player.method_61275(target);
    }
}
