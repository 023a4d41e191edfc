// Stand-in for Minecraft's DiskFeature: a flat disk replacing matching blocks.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record DiskFeature(Holder<BlockStateProvider> stateProvider, BlockPredicate target, UniformInt radius, int halfHeight) implements Feature {
    public MapCodec<DiskFeature> codec() { throw new UnsupportedOperationException("disk codec"); }
    /**
     * This always throws, where the real feature places a disk of blocks.
     */
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) { throw new UnsupportedOperationException("disk placement"); }
}
