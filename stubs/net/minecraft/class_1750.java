// Game stand-in: ItemPlacementContext.
package net.minecraft;
public record class_1750(class_1657 player) {
    private static final class_2350[] BY_YAW = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
    public class_2350 method_8042() { return BY_YAW[Math.floorMod(Math.round(player.method_36454() / 90f), 4)]; }
}
