// Stand-in for Minecraft's net.minecraft.world.level.block.ColoredFallingBlock: a falling block with its dust colour.
package net.minecraft.world.level.block;

import net.minecraft.util.ColorRGBA;

public class ColoredFallingBlock extends Block {
    public final ColorRGBA dustColor;
    public ColoredFallingBlock(ColorRGBA dustColor, Properties properties) { super(properties); this.dustColor = dustColor; }
}
