// Game stand-in: EndPortalBlockEntityRenderer (client).
package net.minecraft;
public class class_11948 implements class_827 {}
