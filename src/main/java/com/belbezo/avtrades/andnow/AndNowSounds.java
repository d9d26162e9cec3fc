package com.belbezo.avtrades.andnow;

import com.belbezo.avtrades.AvTrades;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Extra mod-owned SoundEvents.
 */
public final class AndNowSounds {

    /**
     * Holds the mod's sound events; entries become live only after register is called with the mod
     * bus.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, AvTrades.MODID);

    /** Sound event 'step'. */
    public static final RegistryObject<SoundEvent> STEP =
            SOUNDS.register("step", () -> SoundEvent.m_262824_(new ResourceLocation(AvTrades.MODID, "step")));

    private AndNowSounds() {}

    /**
     * Called from the mod constructor, so STEP is registered before a dodge plays it.
     */
    public static void register(IEventBus modBus) { SOUNDS.register(modBus); }
}
