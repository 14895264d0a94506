/*
 * Throttles messages per player: sendCooldownMessage sends the translatable text for key only when
 * world time has moved more than messageCooldown past that player's last send, and removeCooldown
 * forgets the player.
 */
package org.belvinix.pocketdimension.util;

import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

import java.util.UUID;

import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.belvinix.pocketdimension.config.PocketConfig;

public class MessageCooldownManager {
    // Используем Object2LongMap для примитивов
    private static final Object2LongMap<UUID> MESSAGE_COOLDOWNS = new Object2LongOpenHashMap<>();

    static {
        // Players with no entry read as last sent at -1000, so at world time 0 with a cooldown of
        // 60 the gap is 1000 and the first message goes out.
        MESSAGE_COOLDOWNS.defaultReturnValue(-1000L);
    }

    public static void removeCooldown(UUID uuid) {
        MESSAGE_COOLDOWNS.removeLong(uuid);
    }

    public static void sendCooldownMessage(class_3222 player, class_3218 world, String key) {
        long time = world.method_75260();
        if (time - MESSAGE_COOLDOWNS.getLong(player.method_5667()) > PocketConfig.messageCooldown) {
            MESSAGE_COOLDOWNS.put(player.method_5667(), time);
            player.method_7353(class_2561.method_43471(key), true);
        }
    }
}
