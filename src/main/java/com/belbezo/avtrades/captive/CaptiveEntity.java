package com.belbezo.avtrades.captive;

import com.belbezo.avtrades.AvTrades;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Base for the captive villager-knights.
 * Extends {@link Villager} with simple goal-based AI (seek / wander / look-around / float) and
 * trades. While alive they seek their normal-form rescuer; when the rescuer is close they ride
 * it for 60 ticks, after which they despawn and spawn back as their un-captured normal form.
 */
public abstract class CaptiveEntity extends Villager {

    /**
     * Rescuers must come from this namespace; a matching path in another namespace does not count.
     */
    private static final String NS = "annoyingvillagers";

    private Mob rescuer;          // resolved normal-form rescuer target (may be null)
    /**
     * Any value of 0 or more means riding; tick skips all roaming logic while it is.
     */
    private int rideTicks = -1;   // -1 = not riding; else ticks spent riding the rescuer
    /**
     * Set on the first server tick, not at construction, because the position is assigned after
     * the entity is created.
     */
    private Vec3 origin;          // where we were captured (fallback respawn point)
    private int restockCooldown = 0;
    private int restocksToday = 0;
    private long lastRestockDay = -1L;

    /** Custom name shown for this captive. */
    protected abstract String displayName();
    protected abstract String normalFormPath();     // e.g. "red_villager_knight"
    protected abstract String[] rescuerPaths();     // normal-form ids that count as rescuers
    /** Rescue distance; subclasses may override. */
    protected double rescueRange() { return 4.0; }

    public CaptiveEntity(EntityType<? extends Villager> type, Level world) {
        super(type, world);
        // Zero XP reward on death.
        this.f_21364_ = 0; // no XP on death
        this.m_21530_();   // never despawn
        // The name comes from the abstract displayName, which is called during construction before
        // subclass fields are set.
        this.m_6593_(Component.m_237113_(displayName()));
    }

    @Override
    protected void m_8099_() {
        // Seeking the rescuer outranks melee and wandering; HurtByTargetGoal goes on the target
        // selector instead.
        this.f_21345_.m_25352_(1, new SeekRescuerGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(4, new HurtByTargetGoal(this, new Class[0]));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
    }

    @Override
    protected void m_8024_() { /* skip the vanilla villager brain tick */ }

    /**
     * Runs the vanilla trade update once for every level from 1 up to the current one,
     * so each level's trades are added, then restores the current level.
     */
    @Override
    protected void m_7604_() {
        // Example: a level 4 captive runs the update for levels 1, 2, 3 and 4, then is set back to
        // 4.
        int target = this.m_7141_().m_35576_();
        for (int lv = 1; lv <= target; lv++) {
            this.m_34375_(this.m_7141_().m_35561_(lv));
            super.m_7604_();
        }
        this.m_34375_(this.m_7141_().m_35561_(target));
    }

    public static AttributeSupplier.Builder m_35503_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22284_, 0.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // captives take normal damage (no god mode)
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // All rescue and restock logic is server-only.
        if (!(this.m_9236_() instanceof ServerLevel server)) return;
        if (this.origin == null) this.origin = this.m_20182_();

        if (this.rideTicks >= 0) {
            // Riding the rescuer. After 60 ticks, dismount and turn back into the normal form.
            this.rideTicks++;
            // Checked after the increment, so losing the vehicle resets the state on the same
            // tick.
            if (this.m_20202_() == null || !this.m_20202_().m_6084_()) {
                this.rideTicks = -1; // rescuer died or seating failed; resume roaming
                return;
            }
            // Reached on the 60th tick after mounting, about three seconds at 20 ticks per second.
            if (this.rideTicks >= 60) {
                this.m_8127_();                // dismount
                rescueBackToNormal(server);    // despawn and restore the original villager
            }
            return;
        }

        // Once the live rescuer is within 2 blocks, start riding it.
        if (this.rescuer != null && this.rescuer.m_6084_()
                && this.m_20202_() == null
                && this.m_20270_(this.rescuer) <= 2.0) {
            this.m_7998_(this.rescuer, true);
            this.rideTicks = 0;
        }

        // every 100 ticks, try to restock near a grindstone
        if (--this.restockCooldown <= 0) {
            this.restockCooldown = 100;
            tryRestockNearGrindstone(server);
        }
    }

    /** Restocks this villager's used trades if a grindstone is within ~4 blocks; max 2 restocks/in-game day. */
    private void tryRestockNearGrindstone(ServerLevel server) {
        // A day is 24000 game ticks; for example, game time 50000 falls on day 2.
        long day = server.m_46467_() / 24000L;
        if (day != this.lastRestockDay) { this.lastRestockDay = day; this.restocksToday = 0; }
        // The per-day cap is checked before the costlier offer and block scans.
        if (this.restocksToday >= 2) return;
        MerchantOffers offers = this.m_6616_();
        if (offers == null || offers.isEmpty()) return;
        boolean anyOut = false;
        for (MerchantOffer o : offers) { if (o.m_45380_()) { anyOut = true; break; } }
        if (!anyOut) return; // nothing to restock
        BlockPos self = this.m_20183_();
        boolean grindstone = false;
        // Scans a 9x5x9 box (405 positions) around the block the captive stands on.
        for (BlockPos p : BlockPos.m_121940_(self.m_7918_(-4, -2, -4), self.m_7918_(4, 2, 4))) {
            if (server.m_8055_(p).m_60713_(Blocks.f_50623_)) { grindstone = true; break; }
        }
        if (!grindstone) return;
        // Once triggered, every offer is reset, not only the used-up ones.
        for (MerchantOffer o : offers) o.m_45372_();
        this.restocksToday++;
        this.m_5496_(SoundEvents.f_12575_, 1.0F, 1.0F);
    }

    // --- package-visible helpers for SeekRescuerGoal ---
    Mob getRescuer() { return this.rescuer; }
    void setRescuer(Mob m) { this.rescuer = m; }
    boolean isBeingRescued() { return this.rideTicks >= 0; }

    /** Nearest loaded normal-form rescuer in a 32x16x32 box around this captive. */
    Mob findRescuer(ServerLevel server) {
        // The box is 32 wide and 16 tall, centred, so it reaches 16 blocks horizontally and 8
        // vertically.
        AABB box = AABB.m_165882_(this.m_20182_(), 32.0D, 16.0D, 32.0D);
        List<Mob> near = server.m_6443_(Mob.class, box, e -> {
            ResourceLocation k = ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_());
            if (k == null || !NS.equals(k.m_135827_())) return false;
            for (String p : rescuerPaths()) if (p.equals(k.m_135815_())) return true;
            return false;
        });
        return near.stream()
                .min(Comparator.comparingDouble(this::m_20280_))
                .orElse(null);
    }

    /** Despawn and respawn-in-place the normal-form villager (without the rescuer). */
    private void rescueBackToNormal(ServerLevel server) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(NS, normalFormPath()));
        if (type == null) {
            AvTrades.LOGGER.warn("[AvTrades] rescue target not found: {}:{}", NS, normalFormPath());
            return;
        }
        Entity e = type.m_20615_(server);
        // If creation fails, the captive stays in place and may try again on later ticks.
        if (e == null) return;
        // Respawns at the capture point, falling back to the current position.
        Vec3 back = this.origin != null ? this.origin : this.m_20182_();
        e.m_7678_(back.f_82479_, back.f_82480_, back.f_82481_, this.m_146908_(), this.m_146909_());
        if (e instanceof Mob mob) {
            // Runs spawn setup so the restored villager gets its normal equipment and data.
            mob.m_6518_(server, server.m_6436_(BlockPos.m_274446_(back)), MobSpawnType.MOB_SUMMONED, null, null);
        }
        server.m_7967_(e);
        // Removed, not killed, so there are no death drops or death events.
        this.m_146870_(); // despawn the captive without killing it
    }
}
