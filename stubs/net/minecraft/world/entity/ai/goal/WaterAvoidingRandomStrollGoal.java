// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: wandering is not modelled here, so it is never used.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(Mob mob, double speed) {}
}
