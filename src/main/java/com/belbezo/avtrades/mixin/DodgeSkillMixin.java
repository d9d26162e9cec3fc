/*
 * Injects at the start of Epic Fight's DodgeSkill.executeOnServer so that a server-side dodge also
 * plays the AndNow step sound at the dodging player's position. The hook never cancels the call,
 * so the original dodge logic still runs unchanged afterwards.
 */
package com.belbezo.avtrades.mixin;

import com.belbezo.avtrades.andnow.AndNowSounds;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.dodge.DodgeSkill;

/**
 * Plays the AndNow step sound whenever a dodge skill executes on the server.
 */
@Mixin(DodgeSkill.class)
public abstract class DodgeSkillMixin {

    @Inject(method = "executeOnServer", at = @At("HEAD"), remap = false)
    private void avtweaks$stepSound(SkillContainer container, FriendlyByteBuf args, CallbackInfo ci) {
        try {
            // Returns without a sound when there is no executor, when it has no original player,
            // or when the player's level is not a ServerLevel.
            if (container == null || container.getExecutor() == null) return;

            Player player = container.getExecutor().getOriginal();
            if (player == null) return;
            if (!(player.m_9236_() instanceof ServerLevel sl)) return;

            sl.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    AndNowSounds.STEP.get(), SoundSource.PLAYERS, 20.0F, 1.0F);
        } catch (Throwable ignored) {
            // Defensive: don't break Epic Fight if our mixin compat fails
        }
    }
}
