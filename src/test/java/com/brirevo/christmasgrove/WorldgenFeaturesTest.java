/*
 * Places the mod's giant candy cane, marshmallow island and star-top tree decorator straight onto
 * the overworld of the server started through NeoForge, each at coordinates far from the others,
 * and checks which blocks change. The cane test replays the feature's random draws from the same
 * seed, so it knows the height and hook side in advance. The island test first builds a water pool
 * on a gingerbread bed. The decorator test gets hand-made lists of log and leaf positions.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.worldgen.GiantCandyCaneFeature;
import com.brirevo.christmasgrove.worldgen.MarshmallowIslandFeature;
import com.brirevo.christmasgrove.worldgen.StarTopDecorator;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import org.junit.jupiter.api.Test;

/** The mod's features and tree decorator run on a level of the server started by NeoForge. */
class WorldgenFeaturesTest {
    @Test
    void giantCandyCaneStandsOnDirtTaggedGroundOnlyWhereAllOfItFits() throws Exception {
        ServerLevel level = Start.neoforge().overworld();
        Block cane = ModBlocks.CANDY_CANE.log().get();
        BlockPos origin = new BlockPos(200, 100, 200);
        GiantCandyCaneFeature feature = new GiantCandyCaneFeature();
        // Sugar sand under the origin must make place refuse. Frosting, used next, is one of the
        // blocks the generated dirt tag lists.
        level.setBlockAndUpdate(origin.below(), ModBlocks.SUGAR_SAND.get().defaultBlockState());
        assertFalse(feature.place(level, null, RandomSource.create(1), origin), "not dirt");
        level.setBlockAndUpdate(origin.below(), ModBlocks.FROSTING.get().defaultBlockState());
        // Replays the feature's first draws with seed 1: a height of 7 to 12 from 7 + nextInt(6),
        // then a horizontal side. This matches only while the feature draws in that order.
        RandomSource r = RandomSource.create(1);
        int height = 7 + r.nextInt(6);
        Direction side = Direction.Plane.HORIZONTAL.getRandomDirection(r);
        // top is the last straight block and the hook reaches 3 blocks toward side, with its tip 2
        // below. For example, height 9 with side east gives top at origin y+9 and tip at x+3, y+7.
        BlockPos top = origin.above(height), tip = top.relative(side, 3).below(2);
        // Water on the tip's spot must make place fail with no block set at the origin and the
        // ground left as frosting, so the feature checks every position before it writes any.
        level.setBlockAndUpdate(tip, Blocks.WATER.defaultBlockState());
        assertFalse(feature.place(level, null, RandomSource.create(1), origin), "blocked");
        assertTrue(level.getBlockState(origin).isAir());
        assertSame(ModBlocks.FROSTING.get(), level.getBlockState(origin.below()).getBlock());

        level.removeBlock(tip, false);
        // With the tip cleared, the same seed gives the same shape, and the ground under the cane
        // becomes gingerbread.
        assertTrue(feature.place(level, null, RandomSource.create(1), origin));
        assertSame(ModBlocks.GINGERBREAD.get(), level.getBlockState(origin.below()).getBlock());
        // The shaft runs from the origin up to top in the default state, with air above top.
        for (int y = 0; y <= height; y++) assertSame(cane.defaultBlockState(), level.getBlockState(origin.above(y)));
        assertTrue(level.getBlockState(top.above()).isAir());
        // The two hook blocks are the cane turned onto the side's axis. The three blocks from the
        // hook's end downward are in the default state, and air is below the tip.
        BlockState hook = cane.defaultBlockState().setValue(RotatedPillarBlock.AXIS, side.getAxis());
        for (BlockPos p : List.of(top.relative(side, 1), top.relative(side, 2))) assertSame(hook, level.getBlockState(p));
        for (int d = 0; d < 3; d++) assertSame(cane.defaultBlockState(), level.getBlockState(top.relative(side, 3).below(d)));
        assertTrue(level.getBlockState(tip.below()).isAir());
    }

    @Test
    void marshmallowIslandFillsOnlyAirAndWaterAboveWater() throws Exception {
        ServerLevel level = Start.neoforge().overworld();
        MarshmallowIslandFeature feature = new MarshmallowIslandFeature();
        BlockPos surface = new BlockPos(-200, 62, -200);
        // Before any pool exists, placing at y 63 over plain overworld returns false.
        assertFalse(feature.place(level, null, RandomSource.create(3), surface.above()));
        Block rock = ModBlocks.GINGERBREAD.get(), mallow = ModBlocks.MARSHMALLOW_BLOCK.get();
        // Builds a 21 by 21 pool with water at y 62 over a gingerbread bed at y 61.
        for (int dx = -10; dx <= 10; dx++) for (int dz = -10; dz <= 10; dz++) {
            level.setBlockAndUpdate(surface.offset(dx, 0, dz), Blocks.WATER.defaultBlockState());
            level.setBlockAndUpdate(surface.offset(dx, -1, dz), rock.defaultBlockState());
        }
        // A solid gingerbread block standing in the water one step east must still be there
        // afterwards, because the island may replace only air and water.
        level.setBlockAndUpdate(surface.offset(1, 0, 0), rock.defaultBlockState());
        // The origin is y 63, above the pool centre, and marshmallow must end up at both y 62 and
        // y 63 there.
        assertTrue(feature.place(level, null, RandomSource.create(3), surface.above()));
        assertSame(mallow, level.getBlockState(surface).getBlock());
        assertSame(mallow, level.getBlockState(surface.above()).getBlock());
        assertSame(rock, level.getBlockState(surface.offset(1, 0, 0)).getBlock());
        // Scans a 25 by 25 box from y 60 to y 66. The bed must stay gingerbread, and every
        // marshmallow block must lie within 7 blocks of the centre and between y 62 and y 64.
        for (int dx = -12; dx <= 12; dx++) for (int dz = -12; dz <= 12; dz++) for (int dy = -2; dy <= 4; dy++) {
            BlockPos p = surface.offset(dx, dy, dz);
            if (dy == -1 && Math.abs(dx) <= 10 && Math.abs(dz) <= 10) assertSame(rock, level.getBlockState(p).getBlock(), "seabed kept");
            else if (level.getBlockState(p).is(mallow)) assertTrue(dy >= 0 && dy <= 2 && Math.abs(dx) <= 7 && Math.abs(dz) <= 7, p.toString());
        }
    }

    @Test
    void starGoesAboveTheTopLeafOfTheTopLogsColumnOnlyIntoAir() throws Exception {
        ServerLevel level = Start.neoforge().overworld();
        Block star = ModBlocks.CHRISTMAS_STAR.get();
        BlockPos base = new BlockPos(300, 100, 300), other = base.offset(1, 0, 0);
        // The logs are a column of three at base (y 100 to 102) plus one log at other y 101. The
        // leaves are at base y 104 and y 103 and at other y 109.
        List<BlockPos> logs = List.of(base, base.above(), base.above(2), other.above(1));
        // The star goes one above the highest leaf of the column with the highest log, base y 105.
        // The higher leaf at other y 109 is ignored.
        StarTopDecorator.INSTANCE.place(new TreeDecorator.Context(level, logs, List.of(base.above(4), base.above(3), other.above(9))));
        assertSame(star, level.getBlockState(base.above(5)).getBlock());
        assertTrue(level.getBlockState(other.above(10)).isAir());

        BlockPos bare = base.offset(5, 0, 0);
        // This leaf is off the log's column, so the column has no leaf and the star sits directly
        // on the log at y 101.
        StarTopDecorator.INSTANCE.place(new TreeDecorator.Context(level, List.of(bare), List.of(bare.offset(1, 3, 0))));
        assertSame(star, level.getBlockState(bare.above()).getBlock());

        BlockPos full = base.offset(10, 0, 0);
        // The spot above the top leaf at y 101 holds water, so no star is placed and the water
        // stays.
        level.setBlockAndUpdate(full.above(2), Blocks.WATER.defaultBlockState());
        StarTopDecorator.INSTANCE.place(new TreeDecorator.Context(level, List.of(full), List.of(full.above())));
        assertSame(Blocks.WATER, level.getBlockState(full.above(2)).getBlock());
    }
}
