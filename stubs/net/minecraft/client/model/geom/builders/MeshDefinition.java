// Stand-in for Minecraft's MeshDefinition: a model's parts before baking, which are not modelled here.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {}
