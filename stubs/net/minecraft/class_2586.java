// Game stand-in: BlockEntity.
package net.minecraft;
public abstract class class_2586 {
    private final class_2338 pos;
    private final class_2680 cachedState;
    protected class_1937 field_11863;
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.pos = pos; this.cachedState = state; }
    /**
     * Does nothing here; the game marks the chunk for saving.
     */
    public void method_5431() {}
    protected void method_11007(class_11372 view) {}
    protected void method_11014(class_11368 view) {}
    protected void method_57567(class_9323.class_9324 builder) {}
    protected void method_57568(class_9473 components) {}
    public void method_11012() {}
    public class_2338 method_11016() { return pos; }
    public class_2680 method_11010() { return cachedState; }
}
