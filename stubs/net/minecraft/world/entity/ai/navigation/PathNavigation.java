// Stand-in for Minecraft's PathNavigation: walks straight to an entity at movement speed times the given speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_5624_(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        // Always true here; Minecraft returns false when it finds no path.
        return true;
    }

    public void m_26573_() { target = null; }

    // One tick's step toward the target, ending on it.
    public void tick() {
        if (target == null) return;
        double dx = target.m_20185_() - mob.m_20185_();
        double dy = target.m_20186_() - mob.m_20186_();
        double dz = target.m_20189_() - mob.m_20189_();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist == 0.0D) return;
        double step = Math.min(dist, mob.attributeValue(Attributes.f_22279_) * speed) / dist;
        mob.m_7678_(mob.m_20185_() + dx * step, mob.m_20186_() + dy * step, mob.m_20189_() + dz * step,
                mob.m_146908_(), mob.m_146909_());
    }
}
