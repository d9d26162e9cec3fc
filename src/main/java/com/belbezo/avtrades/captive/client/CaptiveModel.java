/*
 * Gives every captive the villager body: createBodyLayer wraps the villager mesh in a 64 by 64
 * texture layout, and renderers bake it through LAYER, so captive textures must follow the
 * villager layout.
 */
package com.belbezo.avtrades.captive.client;

import com.belbezo.avtrades.AvTrades;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The captives' shared model: the villager's body, for 64x64 villager-layout textures.
 */
public class CaptiveModel<T extends Entity> extends VillagerModel<T> {
    /**
     * One layer name serves all captive types.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(new ResourceLocation(AvTrades.MODID, "captive"), "main");

    public CaptiveModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(VillagerModel.m_171052_(), 64, 64);
    }
}
