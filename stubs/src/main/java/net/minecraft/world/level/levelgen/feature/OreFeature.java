// Stand-in for Minecraft's OreFeature: an ore vein replacing a matched block.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;

public record OreFeature(BlockMatchTest target, BlockState state, int size) implements Feature {
    public MapCodec<OreFeature> codec() { throw new UnsupportedOperationException("ore codec"); }
    /**
     * This always throws, where the real feature places an ore vein.
     */
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) { throw new UnsupportedOperationException("ore placement"); }
}
