// Stand-in for Minecraft's net.minecraft.world.level.block.DropExperienceBlock: a block (ore) dropping experience when mined.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;

public class DropExperienceBlock extends Block {
    public final IntProvider xpRange;
    public DropExperienceBlock(IntProvider xpRange, Properties properties) { super(properties); this.xpRange = xpRange; }
}
