// Stand-in for Minecraft's MobRenderer: a renderer that keeps its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    private final M model;

    /**
     * The shadow radius is ignored here; Minecraft's renderer keeps it.
     */
    public MobRenderer(EntityRendererProvider.Context ctx, M model, float shadowRadius) {
        super(ctx);
        this.model = model;
    }

    public M model() { return model; }
}
