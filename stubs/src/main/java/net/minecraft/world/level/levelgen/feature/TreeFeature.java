// Stand-in for Minecraft's TreeFeature: a tree made of trunk, foliage and decorators.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.MapCodec;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

public record TreeFeature(BlockStateProvider trunkProvider, StraightTrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                          FoliagePlacer foliagePlacer, TwoLayersFeatureSize minimumSize, Holder<BlockStateProvider> dirtProvider,
                          List<TreeDecorator> decorators, boolean ignoreVines) implements Feature {
    public MapCodec<TreeFeature> codec() { throw new UnsupportedOperationException("tree codec"); }
    /**
     * This always throws, where the real feature grows a tree. codec() also throws here.
     */
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) { throw new UnsupportedOperationException("tree placement"); }

    public static class Builder {
        private final BlockStateProvider trunk, foliage;
        private final StraightTrunkPlacer trunkPlacer;
        private final FoliagePlacer foliagePlacer;
        private final TwoLayersFeatureSize size;
        private final Holder<BlockStateProvider> dirt;
        private List<TreeDecorator> decorators = List.of();
        private boolean ignoreVines;
        public Builder(BlockStateProvider trunk, StraightTrunkPlacer trunkPlacer, BlockStateProvider foliage, FoliagePlacer foliagePlacer, TwoLayersFeatureSize size, Holder<BlockStateProvider> dirt) {
            this.trunk = trunk; this.trunkPlacer = trunkPlacer; this.foliage = foliage; this.foliagePlacer = foliagePlacer; this.size = size; this.dirt = dirt;
        }
        public Builder decorators(List<TreeDecorator> decorators) { this.decorators = decorators; return this; }
        public Builder ignoreVines() { ignoreVines = true; return this; }
        public TreeFeature build() { return new TreeFeature(trunk, trunkPlacer, foliage, foliagePlacer, size, dirt, decorators, ignoreVines); }
    }
}
