// Game stand-in: BlockEntityRendererFactories (client).
package net.minecraft;
import java.util.*;
public class class_5616 {
    public static final Map<class_2591<?>, class_5614> FACTORIES = new HashMap<>();
    public static void method_32144(class_2591<?> type, class_5614 factory) { FACTORIES.put(type, factory); }
}
