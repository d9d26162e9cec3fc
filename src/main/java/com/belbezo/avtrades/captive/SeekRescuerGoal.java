/*
 * Makes a captive walk toward a rescuer mob held on the captive, looking at it, and does nothing
 * while the captive is being rescued. m_8036_ rescans for a new rescuer only on a cooldown and
 * drops one that is beyond 20.0. m_8045_ repeats the same checks without rescanning. m_8037_ moves
 * toward the rescuer or stops close to it, and m_8041_ stops navigation.
 */
package com.belbezo.avtrades.captive;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Custom goal for captive villagers.
 *
 * Makes the captive follow its rescuer within range, without attacking anything.
 */
public class SeekRescuerGoal extends Goal {
    private final CaptiveEntity captive;
    /**
     * Counts down once per m_8036_ call; starting at 0 makes the first call scan at once.
     */
    private int rescanCooldown = 0;

    public SeekRescuerGoal(CaptiveEntity captive) {
        this.captive = captive;
        // Claims MOVE and LOOK so that goals needing those flags cannot run together with this
        // one.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (captive.isBeingRescued()) return false;
        if (!(captive.m_9236_() instanceof ServerLevel server)) return false;

        // Re-scan for rescuer periodically
        if (rescanCooldown-- <= 0) {
            // After a scan, ten later calls are skipped, so the scan runs on every eleventh call.
            rescanCooldown = 10;
            Mob r = captive.getRescuer();
            if (r == null || !r.m_6084_()) {
                captive.setRescuer(captive.findRescuer(server));
            }
        }

        Mob rescuer = captive.getRescuer();
        if (rescuer == null || !rescuer.m_6084_()) return false;

        // Drop the rescuer if too far away
        if (captive.m_20270_(rescuer) > 20.0) {
            // Clearing the rescuer forces the next scan to search again instead of keeping a
            // distant target.
            captive.setRescuer(null);
            return false;
        }

        return true;
    }

    @Override
    public boolean m_8045_() {
        Mob rescuer = captive.getRescuer();
        // Holds while the rescuer is set, passes m_6084_ and stays within 20.0, so the goal ends
        // once any check fails.
        return !captive.isBeingRescued()
                && rescuer != null
                && rescuer.m_6084_()
                && captive.m_20270_(rescuer) <= 20.0;
    }

    @Override
    public void m_8037_() {
        Mob rescuer = captive.getRescuer();
        if (rescuer == null) return;
        captive.m_21563_().m_24960_(rescuer, 30.0F, 30.0F);
        // Within 2.0 it stops navigation instead of pushing into the rescuer, but it keeps looking
        // at it.
        if (captive.m_20270_(rescuer) > 2.0) {
            captive.m_21573_().m_5624_(rescuer, 1.15);
        } else {
            captive.m_21573_().m_26573_();
        }
    }

    @Override
    public void m_8041_() {
        captive.m_21573_().m_26573_();
    }
}
