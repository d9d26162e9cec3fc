// Stand-in for Minecraft's AABB: a box between two corners.
package net.minecraft.world.phys;

/**
 * contains counts points on the max faces as inside, unlike Minecraft, which excludes them.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    // A box of the given sizes centred on a point.
    public static AABB m_165882_(Vec3 c, double xSize, double ySize, double zSize) {
        return new AABB(c.f_82479_ - xSize / 2, c.f_82480_ - ySize / 2, c.f_82481_ - zSize / 2,
                c.f_82479_ + xSize / 2, c.f_82480_ + ySize / 2, c.f_82481_ + zSize / 2);
    }

    public boolean contains(Vec3 p) {
        return p.f_82479_ >= minX && p.f_82479_ <= maxX && p.f_82480_ >= minY && p.f_82480_ <= maxY
                && p.f_82481_ >= minZ && p.f_82481_ <= maxZ;
    }
}
