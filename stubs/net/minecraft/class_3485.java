// Game stand-in: StructureTemplateManager.
package net.minecraft;
import java.util.*;
public class class_3485 {
    public final Map<class_2960, class_3499> templates = new HashMap<>();
    /**
     * Looks only in the map, never on disk.
     */
    public Optional<class_3499> method_15094(class_2960 id) { return Optional.ofNullable(templates.get(id)); }
}
