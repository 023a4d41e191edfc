// Stand-in for Minecraft's net.minecraft.world.level.block.DoorBlock: a door of a block set type.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Has no half, facing, open, hinge or powered states, unlike Minecraft's door.
 */
public class DoorBlock extends Block {
    public final BlockSetType type;
    public DoorBlock(BlockSetType type, Properties properties) { super(properties); this.type = type; }
}
