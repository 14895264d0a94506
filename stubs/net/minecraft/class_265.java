// Game stand-in: VoxelShape.
package net.minecraft;
public record class_265(class_238 box) {}
