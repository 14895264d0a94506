// Game stand-in: the start, which loads the mod on a server in run/ and plays one round.
package net.minecraft.client.main;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
/**
 * Unlike the game's client entry point, this runs one scripted round on a stub server and prints
 * the player's dimension, position and messages after each step.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = MinecraftServer.start(Path.of("run"));
        FabricLoader.getInstance().launch("client");
        class_3222 player = server.join("Player");
        class_3218 world = server.method_30002();
        class_2338 pos = new class_2338(2, 64, 0);
        world.place(player, pos, new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654("pocket_dimension:pocket_block"))));
        report(player, "placed the pocket block");
        world.use(player, pos);
        report(player, "used it");
        class_2248 exit = class_7923.field_41175.method_63535(class_2960.method_60654("pocket_dimension:exit_block"));
        player.method_51469().states.forEach((at, state) -> { if (state.block() == exit && player.method_37908() != world) player.method_51469().collide(player, at); });
        report(player, "stepped into the exit portal");
        world.breakBlock(player, pos);
        report(player, "broke the pocket block");
    }
    static void report(class_3222 player, String step) {
        System.out.println(step + ": " + player.method_37908().method_27983().value() + " " + player.method_23317() + " " + player.method_23318() + " " + player.method_23321());
        player.messages.forEach(m -> System.out.println("  told: " + m.text().getString()));
        player.messages.clear();
    }
}
