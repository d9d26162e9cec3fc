// Stand-in for Minecraft's Blocks: the vanilla block the mod looks for.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block f_50623_ = new Block();

    private Blocks() {}
}
