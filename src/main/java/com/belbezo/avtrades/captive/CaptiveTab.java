/*
 * Puts one captive cuff stack into a single vanilla creative tab while that tab's contents are
 * built, reading CAPTIVE_CUFF only then, after item registration.
 */
package com.belbezo.avtrades.captive;

import com.belbezo.avtrades.AvTrades;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Adds the captive cuff to a vanilla creative tab. */
@Mod.EventBusSubscriber(modid = AvTrades.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class CaptiveTab {

    private CaptiveTab() {}

    @SubscribeEvent
    public static void addToTabs(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, and every other tab gets nothing from this handler.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246342_(new ItemStack(CaptiveItems.CAPTIVE_CUFF.get()));
        }
    }
}
