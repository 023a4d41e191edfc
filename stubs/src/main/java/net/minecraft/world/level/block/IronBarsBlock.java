// Stand-in for Minecraft's net.minecraft.world.level.block.IronBarsBlock: a thin bar or pane block.
package net.minecraft.world.level.block;

public class IronBarsBlock extends Block {
    public IronBarsBlock(Properties properties) { super(properties); }
}
