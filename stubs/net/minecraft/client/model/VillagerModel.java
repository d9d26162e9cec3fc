// Stand-in for Minecraft's VillagerModel: the villager's model, on its baked root part.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

public class VillagerModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart root;

    public VillagerModel(ModelPart root) { this.root = root; }

    public ModelPart root() { return root; }

    /**
     * Here an empty mesh; Minecraft's holds the villager's parts.
     */
    public static MeshDefinition m_171052_() { return new MeshDefinition(); }
}
