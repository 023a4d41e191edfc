// Stand-in for Minecraft's net.minecraft.world.level.block.HorizontalDirectionalBlock: the facing property of blocks that face one of the four horizontal directions.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Not a Block here, unlike Minecraft, where this class extends Block.
 */
public abstract class HorizontalDirectionalBlock {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
}
