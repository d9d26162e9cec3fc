// Stand-in for Minecraft's network buffer; the mod only passes it on.
package net.minecraft.network;

public class FriendlyByteBuf {}
