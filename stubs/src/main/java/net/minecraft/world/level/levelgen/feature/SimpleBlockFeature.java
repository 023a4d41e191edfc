// Stand-in for Minecraft's SimpleBlockFeature: places one block from a state provider.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockFeature(BlockStateProvider toPlace) implements Feature {
    public MapCodec<SimpleBlockFeature> codec() { throw new UnsupportedOperationException("simple_block codec"); }
    /**
     * This always throws, where the real feature places a block.
     */
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) { throw new UnsupportedOperationException("simple_block placement"); }
}
