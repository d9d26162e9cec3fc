// Stand-in for Minecraft's SoundEvents: the vanilla sound the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_12575_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.villager.work_weaponsmith"));

    private SoundEvents() {}
}
