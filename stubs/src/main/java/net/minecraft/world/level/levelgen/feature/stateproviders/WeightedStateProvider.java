// Stand-in for Minecraft's WeightedStateProvider: states by weight.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    public final WeightedList<BlockState> weightedList;
    public WeightedStateProvider(WeightedList.Builder<BlockState> builder) { this.weightedList = builder.build(); }
}
