// Game stand-in: BlockEntityRendererFactory and its Context (client).
package net.minecraft;
public interface class_5614 {
    class_827 create(class_5615 context);
    class class_5615 {}
}
