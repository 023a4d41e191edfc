/*
 * Places a giant candy cane on a dirt-tagged block: a vertical stem of random height, topped by a
 * five-block hook that runs three blocks sideways in a random horizontal direction and then two
 * blocks down. place checks the ground, then checks every stem and hook position for emptiness
 * before writing anything, so a blocked spot leaves the world unchanged and returns false. On
 * success the ground block under the stem is replaced with gingerbread.
 */
package com.brirevo.christmasgrove.worldgen;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;

/** Giant candy cane: a tall stem with a hook at the top that bends sideways and
 *  then down. */
public record GiantCandyCaneFeature() implements Feature {
    /**
     * The feature has no settings, so the unit codec reads no fields and just supplies a new empty
     * record.
     */
    public static final MapCodec<GiantCandyCaneFeature> CODEC = MapCodec.unit(GiantCandyCaneFeature::new);

    @Override
    public MapCodec<GiantCandyCaneFeature> codec() { return CODEC; }

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        // Only dirt-tagged ground below the origin is accepted; anything else places nothing.
        if (!level.getBlockState(origin.below()).is(BlockTags.DIRT)) return false;

        // nextInt(6) gives 0 to 5, so height is 7 to 12 and the stem, which spans origin through
        // origin+height, is 8 to 13 blocks tall.
        int height = 7 + random.nextInt(6);
        Direction hookSide = Direction.Plane.HORIZONTAL.getRandomDirection(random);

        BlockState stem = ModBlocks.CANDY_CANE.log().get().defaultBlockState();
        // Sideways hook blocks lie along the hook direction's axis; for example, east or west
        // gives the X axis.
        BlockState hook = stem.setValue(RotatedPillarBlock.AXIS, hookSide.getAxis());

        // hookBase is the top stem block. For height 7 and north, the hook is at y+7 with z-1, z-2
        // and z-3, then z-3 at y+6 and y+5.
        BlockPos hookBase = origin.above(height);
        List<BlockPos> hookBlocks = List.of(
                hookBase.relative(hookSide, 1),
                hookBase.relative(hookSide, 2),
                hookBase.relative(hookSide, 3),
                hookBase.relative(hookSide, 3).below(),
                hookBase.relative(hookSide, 3).below(2)
        );

        // The inclusive bound checks the same height+1 positions that the stem loop below fills.
        for (int i = 0; i <= height; i++) {
            if (!level.isEmptyBlock(origin.above(i))) return false;
        }
        for (BlockPos pos : hookBlocks) {
            if (!level.isEmptyBlock(pos)) return false;
        }

        // UPDATE_CLIENTS sends the change to clients without neighbour updates.
        level.setBlock(origin.below(), ModBlocks.GINGERBREAD.get().defaultBlockState(), Block.UPDATE_CLIENTS);
        for (int i = 0; i <= height; i++) level.setBlock(origin.above(i), stem, Block.UPDATE_CLIENTS);
        level.setBlock(hookBlocks.get(0), hook, Block.UPDATE_CLIENTS);
        level.setBlock(hookBlocks.get(1), hook, Block.UPDATE_CLIENTS);
        // The corner block at distance 3 and the two blocks below it keep the upright stem state,
        // because this part of the hook runs vertically.
        for (int i = 2; i < hookBlocks.size(); i++) level.setBlock(hookBlocks.get(i), stem, Block.UPDATE_CLIENTS);
        return true;
    }
}
