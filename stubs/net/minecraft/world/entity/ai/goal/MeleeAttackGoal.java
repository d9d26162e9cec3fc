// Stand-in for Minecraft's MeleeAttackGoal: melee is not modelled here, so it is never used.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(Mob mob, double speed, boolean followUnseen) {}
}
