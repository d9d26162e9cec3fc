/*
 * Tests the Epic Fight tweaks. Login puts the step skill in the dodge slot, and every hundredth
 * tick puts it back over any other skill. The dodge handler plays the mod's step sound at the
 * player, and plays nothing for a null container. dodgeSlot looks the slot up again through the
 * server player patch on every call.
 */
package com.belbezo.avtrades.step;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belbezo.avtrades.TestGame;
import com.belbezo.avtrades.andnow.AndNowSounds;
import com.belbezo.avtrades.mixin.DodgeSkillMixin;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

class StepTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start();
    }

    private static SkillContainer dodgeSlot(ServerPlayer player) {
        return EpicFightCapabilities.getServerPlayerPatch(player).getSkillCapability().getSkillContainerFor(SkillSlots.DODGE);
    }

    @Test
    void loginAndEveryHundredthTickPutTheStepInTheDodgeSlot() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // The player is added to the level before login, because the later reset is driven by
        // level ticks.
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertSame(EpicFightSkills.STEP, dodgeSlot(player).getSkill());

        dodgeSlot(player).setSkill(EpicFightSkills.ROLL);
        // After 99 ticks, at game time 99, the roll is still in the slot; the tick to time 100
        // puts the step back.
        for (int i = 0; i < 99; i++) level.tick();
        assertSame(EpicFightSkills.ROLL, dodgeSlot(player).getSkill());
        level.tick();
        assertSame(EpicFightSkills.STEP, dodgeSlot(player).getSkill());
    }

    // The Mixin runtime's part: the handler runs on an instance of the mixin class at the head of the dodge.
    @Test
    void eachDodgePlaysTheStepSoundAtThePlayerAndANullContainerNothing() throws Exception {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // The expected sound carries these coordinates, so they must match the record below.
        player.m_7678_(1.0D, 64.0D, 2.0D, 0.0F, 0.0F);
        Method handler = DodgeSkillMixin.class.getDeclaredMethod("avtweaks$stepSound", SkillContainer.class, FriendlyByteBuf.class, CallbackInfo.class);
        handler.setAccessible(true);
        DodgeSkillMixin mixin = new DodgeSkillMixin() {};
        CallbackInfo ci = new CallbackInfo("executeOnServer", false);

        // With a null container and a null buffer, the handler returns without playing anything.
        handler.invoke(mixin, null, null, ci);
        assertTrue(level.sounds().isEmpty());
        handler.invoke(mixin, dodgeSlot(player), new FriendlyByteBuf(), ci);
        // Exactly one sound is expected: the mod's step sound at 1, 64, 2 in the players category,
        // with 20.0 and 1.0 as its last two values.
        assertEquals(List.of(new ServerLevel.PlayedSound(1.0D, 64.0D, 2.0D, AndNowSounds.STEP.get(), SoundSource.PLAYERS, 20.0F, 1.0F)),
                level.sounds());
    }
}
