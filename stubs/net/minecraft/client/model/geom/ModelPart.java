// Stand-in for Minecraft's ModelPart: a baked model, of which only the texture size is kept; drawing is not modelled.
package net.minecraft.client.model.geom;

public record ModelPart(int textureWidth, int textureHeight) {}
