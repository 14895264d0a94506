// Game stand-in: StructureTemplate.
package net.minecraft;
/**
 * The game's place method returns a boolean.
 */
public interface class_3499 { void method_15172(class_3218 world, class_2338 pos, class_2338 pivot, class_3492 data, java.util.Random random, int flags); }
