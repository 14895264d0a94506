// Game stand-in: Box.
package net.minecraft;
/**
 * Corners are kept as given; the game's Box sorts each axis into min and max.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public boolean method_1006(class_243 p) {
        return p.x() >= minX && p.x() < maxX && p.y() >= minY && p.y() < maxY && p.z() >= minZ && p.z() < maxZ;
    }
}
