// Stand-in for Minecraft's net.minecraft.world.level.block.SlabBlock: a half block.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
}
