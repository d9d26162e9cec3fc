// Stand-in for Minecraft's Level: its side and the blocks placed in it.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, Block> blocks = new HashMap<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public void setBlock(BlockPos pos, Block block) { blocks.put(pos, block); }

    // A position where no block was placed holds air, whose state is of no block.
    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.get(pos)); }
}
