// Stand-in for Minecraft's VegetationPlacements: the tree placement rule list.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.placement.*;

public class VegetationPlacements {
    /**
     * Minecraft uses the ocean-floor heightmap here and adds a zero-depth surface water filter.
     */
    public static List<PlacementModifier> treePlacement(PlacementModifier frequency, Block sapling) {
        return List.of(frequency, InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP, BiomeFilter.biome(),
                BlockPredicateFilter.forPredicate(BlockPredicate.wouldSurvive(sapling.defaultBlockState())));
    }
}
