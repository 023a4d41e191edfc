package com.brirevo.christmasgrove.block;

import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** A wall-mounted decoration that behaves like a vanilla ladder. */
public class FestiveWallDecorBlock extends LadderBlock {
    /**
     * Placement, facing and wall support all come from LadderBlock.
     */
    public FestiveWallDecorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
