// Stand-in for Minecraft's LookControl: where a mob looks only matters to drawing, so it is not modelled.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public void m_24960_(Entity target, float maxYRot, float maxXRot) {}
}
