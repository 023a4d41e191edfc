package com.brirevo.christmasgrove.worldgen;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModWorldgenTypes;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * Tree decorator that places a Christmas star block on top of the tree, once
 * its logs and leaves are placed.
 */
public class StarTopDecorator extends TreeDecorator {
    /**
     * The decorator holds no state, so one shared instance is enough. The codec always decodes to
     * it.
     */
    public static final StarTopDecorator INSTANCE = new StarTopDecorator();
    public static final MapCodec<StarTopDecorator> CODEC = MapCodec.unit(() -> INSTANCE);

    @Override
    protected TreeDecoratorType<?> type() { return ModWorldgenTypes.STAR_TOP.get(); }

    @Override
    public void place(Context context) {
        // Stopping on empty lists also keeps the orElseThrow below from ever throwing.
        if (context.logs().isEmpty() || context.leaves().isEmpty()) return;

        // The star goes above the highest leaf in the column of the highest log, or above that log if there is none.
        BlockPos trunkTop = context.logs().stream().max((a, b) -> Integer.compare(a.getY(), b.getY())).orElseThrow();
        // Leaves outside the top log's column are ignored.
        BlockPos top = context.leaves().stream()
                .filter(p -> p.getX() == trunkTop.getX() && p.getZ() == trunkTop.getZ())
                .max((a, b) -> Integer.compare(a.getY(), b.getY()))
                .orElse(trunkTop);

        BlockPos star = top.above();
        // The star only goes into air, so it never replaces a block.
        if (context.isAir(star)) {
            context.setBlock(star, ModBlocks.CHRISTMAS_STAR.get().defaultBlockState());
        }
    }
}
