// Stand-in for Minecraft's SimpleStateProvider: always the same state.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.state.BlockState;

public class SimpleStateProvider extends BlockStateProvider {
    public final BlockState state;
    SimpleStateProvider(BlockState state) { this.state = state; }
}
