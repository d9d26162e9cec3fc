// Stand-in for Minecraft's LookControl: turns a mob to face an entity.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) { this.mob = mob; }

    // Turns at once; the turning speeds are not modelled.
    public void m_24960_(Entity target, float maxYRot, float maxXRot) {
        double dx = target.m_20185_() - mob.m_20185_();
        double dz = target.m_20189_() - mob.m_20189_();
        float yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.m_7678_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), yRot, mob.m_146909_());
    }
}
