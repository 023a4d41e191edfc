// Stand-in for Minecraft's net.minecraft.world.level.block.TallGrassBlock: a short grass plant.
package net.minecraft.world.level.block;

public class TallGrassBlock extends Block {
    public TallGrassBlock(Properties properties) { super(properties); }
}
