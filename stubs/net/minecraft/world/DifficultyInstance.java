// Stand-in for Minecraft's local difficulty; spawn setup only passes it on.
package net.minecraft.world;

public class DifficultyInstance {}
