// Stand-in for Fabric's BlockRenderLayerMap.
package net.fabricmc.fabric.api.client.rendering.v1;
import java.util.*;
import net.minecraft.*;
public final class BlockRenderLayerMap {
    public static final Map<class_2248, class_11515> LAYERS = new HashMap<>();
    /**
     * Only stores the pair; Fabric's sets the block's render layer.
     */
    public static void putBlock(class_2248 block, class_11515 layer) { LAYERS.put(block, layer); }
}
