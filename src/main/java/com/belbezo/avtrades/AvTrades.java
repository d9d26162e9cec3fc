package com.belbezo.avtrades;

import com.belbezo.avtrades.andnow.AndNowSounds;
import com.belbezo.avtrades.captive.CaptiveItems;
import com.belbezo.avtrades.captive.CaptiveRegistry;
import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(AvTrades.MODID)
public class AvTrades {
    public static final String MODID = "avtrades";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs once when the mod loads; registers the three deferred registers on the mod event bus so
     * their entries exist before the registries freeze.
     */
    public AvTrades() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Captive/cuff system
        CaptiveRegistry.register(modBus);
        // Items are registered after the entity types, though the two registers do not depend on
        // each other.
        CaptiveItems.register(modBus);
        // Sound events, such as the step sound the dodge mixin plays
        AndNowSounds.register(modBus);
        LOGGER.info("[AvTrades] loaded — villager captive system.");
    }
}
