// Stand-in for Minecraft's MeshDefinition: a model's unbaked parts, not modelled.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {}
