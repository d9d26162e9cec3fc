/*
 * Draws a captive entity with CaptiveModel and one texture fixed when the renderer is built, so
 * the same class serves every colour variant.
 */
package com.belbezo.avtrades.captive.client;

import com.belbezo.avtrades.AvTrades;
import com.belbezo.avtrades.captive.CaptiveEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CaptiveRenderer extends MobRenderer<CaptiveEntity, CaptiveModel<CaptiveEntity>> {

    private final ResourceLocation texture;

    public CaptiveRenderer(EntityRendererProvider.Context ctx, String textureName) {
        // 0.5f is the shadow radius passed to MobRenderer. The model is built from the layer
        // registered under CaptiveModel.LAYER.
        super(ctx, new CaptiveModel<>(ctx.m_174023_(CaptiveModel.LAYER)), 0.5f);
        this.texture = new ResourceLocation(AvTrades.MODID, "textures/entity/" + textureName + ".png");
    }

    @Override
    public ResourceLocation m_5478_(CaptiveEntity entity) { return texture; }
}
