/*
 * Keeps each server player's Epic Fight dodge slot set to the Step skill. Login, respawn and a
 * periodic tick check all call equipStep, which replaces the dodge skill when a different one is
 * set.
 */
package com.belbezo.avtrades.step;

import com.belbezo.avtrades.AvTrades;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

@Mod.EventBusSubscriber(modid = AvTrades.MODID)
public final class StepSkillHandler {

    private StepSkillHandler() {}

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer sp) {
            equipStep(sp);
        }
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer sp) {
            equipStep(sp);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both the START and END phases, so filtering to END runs the check
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player instanceof ServerPlayer sp) {
            // Re-apply the dodge skill every 100 ticks
            if (sp.f_19797_ % 100 != 0) return;
            equipStep(sp);
        }
    }

    private static void equipStep(ServerPlayer sp) {
        try {
            ServerPlayerPatch patch = EpicFightCapabilities.getServerPlayerPatch(sp);
            // Players without an Epic Fight patch are skipped without a log entry.
            if (patch == null) return;
            SkillContainer dodge = patch.getSkillCapability().getSkillContainerFor(SkillSlots.DODGE);
            // The identity check avoids calling setSkill again every 100 ticks once Step is in
            // place; a null dodge container is ignored.
            if (dodge != null && dodge.getSkill() != EpicFightSkills.STEP) {
                dodge.setSkill(EpicFightSkills.STEP);
            }
        } catch (Throwable t) {
            // Any error, including Throwables that are not Exceptions, is logged with toString
            // only, so the calling event handler returns normally.
            AvTrades.LOGGER.warn("[AvTrades] Setting step failure: {}", t.toString());
        }
    }
}
