// Stand-in for Minecraft's FloatGoal: swimming is not modelled here, so it is never used.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}
}
