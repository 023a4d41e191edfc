// Stand-in for Minecraft's TreeDecorator: adds blocks to a grown tree.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
    protected abstract TreeDecoratorType<?> type();
    public abstract void place(Context context);

    public record Context(WorldGenLevel level, List<BlockPos> logs, List<BlockPos> leaves) {
        public boolean isAir(BlockPos pos) { return level.getBlockState(pos).isAir(); }
        public void setBlock(BlockPos pos, BlockState state) { level.setBlock(pos, state, 19); }
    }
}
