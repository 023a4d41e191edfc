// Stand-in for Minecraft's net.minecraft.world.level.block.ButtonBlock: a button of a block set type, pressed for ticksToStayPressed.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Has no face, facing or powered states and never presses, unlike Minecraft's button.
 */
public class ButtonBlock extends Block {
    public final BlockSetType type;
    public final int ticksToStayPressed;
    public ButtonBlock(BlockSetType type, int ticksToStayPressed, Properties properties) { super(properties); this.type = type; this.ticksToStayPressed = ticksToStayPressed; }
}
