/*
 * Hooks into the client-side mod event bus to set up how captive entities are drawn. One handler
 * registers the body layer definition under CaptiveModel.LAYER, and the other binds each of the
 * five captive entity types to a CaptiveRenderer with its own texture name. CaptiveRenderer looks
 * up that same layer when it builds its model.
 */
package com.belbezo.avtrades.captive.client;

import com.belbezo.avtrades.AvTrades;
import com.belbezo.avtrades.captive.CaptiveRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the Captive model layer and the five renderer variants.
 * Each renderer points at a different texture PNG under assets/avtrades/textures/entity/.
 */
@Mod.EventBusSubscriber(modid = AvTrades.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class CaptiveClient {

    private CaptiveClient() {}

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(CaptiveModel.LAYER, CaptiveModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each registry entry is resolved with get() when the event fires. The string becomes the
        // texture file name: "red_captive", for example, maps to textures/entity/red_captive.png
        // in the mod namespace.
        event.registerEntityRenderer(CaptiveRegistry.BLUE_CAPTIVE.get(),
            ctx -> new CaptiveRenderer(ctx, "blue_captive"));
        event.registerEntityRenderer(CaptiveRegistry.RED_CAPTIVE.get(),
            ctx -> new CaptiveRenderer(ctx, "red_captive"));
        event.registerEntityRenderer(CaptiveRegistry.GREEN_CAPTIVE.get(),
            ctx -> new CaptiveRenderer(ctx, "green_captive"));
        event.registerEntityRenderer(CaptiveRegistry.PURPLE_CAPTIVE.get(),
            ctx -> new CaptiveRenderer(ctx, "purple_captive"));
        event.registerEntityRenderer(CaptiveRegistry.SCOUT_CAPTIVE.get(),
            ctx -> new CaptiveRenderer(ctx, "scout_captive"));
    }
}
