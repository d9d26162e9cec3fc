// Stand-in for Minecraft's HurtByTargetGoal: fighting back is not modelled here, so it is never used.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    public HurtByTargetGoal(Mob mob, Class<?>... ignoreDamageFrom) {}
}
