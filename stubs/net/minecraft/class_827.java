// Game stand-in: BlockEntityRenderer (client).
package net.minecraft;
public interface class_827 {}
