/*
 * Builds two TreeGrower constants, each with a mod-prefixed name. Each refers only to its own tree
 * key from ModConfiguredFeatures. That key is in the first weighted list and is also passed as the
 * last argument, while the other two lists are left empty.
 */
package com.brirevo.christmasgrove.worldgen;

import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.block.grower.TreeGrower;

/** Tree growers for the mod's saplings. */
public final class ModTreeGrowers {
    public static final TreeGrower CANDY_CANE = new TreeGrower(
            "christmas_grove_candy_cane",
            WeightedList.of(ModConfiguredFeatures.CANDY_CANE_TREE),
            WeightedList.of(),
            WeightedList.of(),
            ModConfiguredFeatures.CANDY_CANE_TREE
    );

    public static final TreeGrower FESTIVE_FIR = new TreeGrower(
            "christmas_grove_festive_fir",
            WeightedList.of(ModConfiguredFeatures.FESTIVE_FIR_TREE),
            WeightedList.of(),
            WeightedList.of(),
            ModConfiguredFeatures.FESTIVE_FIR_TREE
    );

    /**
     * This is a holder of shared constants only, so it has no instances.
     */
    private ModTreeGrowers() {}
}
