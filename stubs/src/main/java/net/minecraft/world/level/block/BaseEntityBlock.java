// Stand-in for Minecraft's net.minecraft.world.level.block.BaseEntityBlock: base of blocks with a block entity.
package net.minecraft.world.level.block;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(Properties properties) { super(properties); }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends BaseEntityBlock> codec();
}
