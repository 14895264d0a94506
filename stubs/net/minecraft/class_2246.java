// Game stand-in: Blocks.
package net.minecraft;
public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_9987 = register("bedrock");
    public static final class_2248 field_10171 = register("glowstone");
    /**
     * Every block gets default settings here.
     */
    private static class_2248 register(String id) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), new class_2248(class_4970.class_2251.method_9637())); }
}
