// Game stand-in: BlockRenderLayer (client).
package net.minecraft;
public enum class_11515 { field_60925 }
