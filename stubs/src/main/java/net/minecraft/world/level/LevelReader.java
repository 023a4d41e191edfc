// Stand-in for Minecraft's net.minecraft.world.level.LevelReader: block, height and biome reads of a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    Holder<Biome> getBiome(BlockPos pos);
    int getHeight(Heightmap.Types type, int x, int z);
    ChunkAccess getChunk(int chunkX, int chunkZ);
    default ChunkAccess getChunk(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }
    int getMaxLocalRawBrightness(BlockPos pos);
    default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
}
