package com.brirevo.christmasgrove.registry;

import net.minecraft.class_3481;
import net.minecraft.class_9886;

public final class ModTiers {

    /**
     * All five sugar-crystal tools in ModItems share this tier. It points at the item tag
     * SUGAR_CRYSTAL_TOOL_MATERIALS.
     */
    public static final class_9886 SUGAR_CRYSTAL = new class_9886(class_3481.field_49927,
            1000, 7.0F, 2.5F, 18, ModTags.Items.SUGAR_CRYSTAL_TOOL_MATERIALS);

    private ModTiers() {
    }
}
