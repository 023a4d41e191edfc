/*
 * Holds one shared tool material constant.
 */
package com.brirevo.christmasgrove.registry;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ToolMaterial;

public final class ModTiers {

    /**
     * Mines what iron tools mine; durability 1000, speed 7, damage bonus 2.5, enchantability 18;
     * repaired by tagged items.
     */
    public static final ToolMaterial SUGAR_CRYSTAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL,
            1000, 7.0F, 2.5F, 18, ModTags.Items.SUGAR_CRYSTAL_TOOL_MATERIALS);

    private ModTiers() {
    }
}
