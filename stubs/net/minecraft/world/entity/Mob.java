// Stand-in for Minecraft's Mob: goals and navigation, run by its tick on the server.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation(this);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) m_8099_();
    }

    /**
     * Empty here; Minecraft's version already holds follow range and attack knockback.
     */
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }

    protected void m_8099_() {}

    protected void m_8024_() {}

    // Nothing despawns here, so there is nothing to keep.
    public void m_21530_() {}

    public LookControl m_21563_() { return lookControl; }

    public PathNavigation m_21573_() { return navigation; }

    // Spawn setup; the mobs here have no equipment or data to pick.
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  SpawnGroupData spawnData, CompoundTag tag) { return spawnData; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        f_21346_.tick();
        f_21345_.tick();
        navigation.tick();
        m_8024_();
    }
}
