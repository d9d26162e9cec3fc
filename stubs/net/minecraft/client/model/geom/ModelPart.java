// Stand-in for Minecraft's ModelPart: a baked model; only its texture size is kept.
package net.minecraft.client.model.geom;

public record ModelPart(int textureWidth, int textureHeight) {}
