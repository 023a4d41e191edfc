// Stand-in for Minecraft's net.minecraft.world.item.context.BlockPlaceContext: where and how a block item places its block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/**
 * Ignores the held item, unlike Minecraft, whose context-aware check lets slabs merge.
 */
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;
    private final boolean replaceClicked;
    public BlockPlaceContext(UseOnContext context) {
        super(context);
        this.replaceClicked = context.getLevel().getBlockState(context.getClickedPos()).canBeReplaced();
        this.pos = replaceClicked ? context.getClickedPos() : context.getClickedPos().relative(context.getClickedFace());
    }
    @Override public BlockPos getClickedPos() { return pos; }
    public boolean canPlace() { return replaceClicked || getLevel().getBlockState(pos).canBeReplaced(); }
}
