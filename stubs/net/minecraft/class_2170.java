// Game stand-in: CommandManager.
package net.minecraft;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return LiteralArgumentBuilder.literal(name); }
}
