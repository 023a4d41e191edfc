// Stand-in for Minecraft's BlockStateProvider: picks the state a feature places.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike in the game, this has no getState method, so a provider cannot pick a state for a
 * position.
 */
public abstract class BlockStateProvider {
    public static BlockStateProvider of(Block block) { return of(block.defaultBlockState()); }
    public static BlockStateProvider of(BlockState state) { return new SimpleStateProvider(state); }
    public static Holder<BlockStateProvider> holderOf(Block block) { return Holder.direct(of(block)); }
}
