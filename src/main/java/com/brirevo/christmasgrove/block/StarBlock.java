/*
 * Declares the star block, which adds nothing to Block beyond the properties passed in.
 */
package com.brirevo.christmasgrove.block;

import net.minecraft.world.level.block.Block;

/** The Christmas star: a plain block that sits on top of the festive firs. */
public class StarBlock extends Block {
    public StarBlock(Properties properties) {
        super(properties);
    }
}
