// Stand-in for Minecraft's CompoundTag: saved data, which spawn setup only passes on.
package net.minecraft.nbt;

public class CompoundTag {}
