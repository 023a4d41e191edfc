/*
 * Scatters one to three flattened marshmallow blobs around a water block. place requires water
 * directly below the origin. It centres the first, larger blob on that block and the others at
 * random horizontal offsets. blob fills a squashed sphere but writes only into air or water, so
 * solid terrain is never overwritten. Once the water check passes, place returns true even if no
 * block changed.
 */
package com.brirevo.christmasgrove.worldgen;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;

/** A small island of marshmallow blobs sitting on the water surface. */
public record MarshmallowIslandFeature() implements Feature {
    public static final MapCodec<MarshmallowIslandFeature> CODEC = MapCodec.unit(MarshmallowIslandFeature::new);

    @Override
    public MapCodec<MarshmallowIslandFeature> codec() { return CODEC; }

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        // Only place directly above water.
        BlockPos surface = origin.below();
        if (!level.getBlockState(surface).is(Blocks.WATER)) return false;

        BlockState cloud = ModBlocks.MARSHMALLOW_BLOCK.get().defaultBlockState();
        // nextInt(3) gives 0 to 2, so there are 1 to 3 blobs.
        int blobs = 1 + random.nextInt(3);
        for (int i = 0; i < blobs; i++) {
            BlockPos c = (i == 0)
                    ? surface
                    : surface.offset(random.nextInt(9) - 4, 0, random.nextInt(9) - 4);
            // nextFloat is in [0,1), so the first radius is 2.5 to 3.5 and the rest 1.5 to 2.5.
            float radius = (i == 0 ? 2.5F : 1.5F) + random.nextFloat();
            blob(level, c, radius, cloud);
        }
        return true;
    }

    /** Fill a vertically flattened sphere around the centre, replacing only air and water. */
    private static void blob(WorldGenLevel level, BlockPos center, float radius, BlockState state) {
        // Rounding up keeps the loop box around the sphere; a radius of 2.7 gives r = 3.
        int r = (int) Math.ceil(radius);
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                // Only one layer below the surface and two above are considered, whatever the
                // radius.
                for (int dy = -1; dy <= 2; dy++) {
                    // Scaling dy by 1.6 flattens the blob. With radius 2.5 (squared 6.25) at
                    // dx=dz=0, dy=1 gives 2.56 and is filled, while dy=2 gives 10.24 and is
                    // skipped; only radii of about 3.2 or more reach dy=2.
                    float dist = dx * dx + dz * dz + (dy * 1.6F) * (dy * 1.6F);
                    if (dist <= radius * radius) {
                        BlockPos p = center.offset(dx, dy, dz);
                        BlockState existing = level.getBlockState(p);
                        if (existing.isAir() || existing.is(Blocks.WATER)) {
                            level.setBlock(p, state, Block.UPDATE_CLIENTS);
                        }
                    }
                }
            }
        }
    }
}
