package com.brirevo.christmasgrove.item;

import java.util.function.Supplier;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5328;

/**
 * A drinkable item that hands back its own container instead of a bottle.
 */
public class DrinkItem extends class_1792 {
    /**
     * Resolved only when a drink finishes, so the container item need not exist yet when this item
     * is built.
     */
    private final Supplier<? extends class_1792> container;

    public DrinkItem(Supplier<? extends class_1792> container, class_1792.class_1793 properties) {
        super(properties);
        this.container = container;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        // Only server players get the use statistic counted; other entities skip it.
        if (entity instanceof class_3222 serverplayer) {
            serverplayer.method_7259(class_3468.field_15372.method_14956(this));
        }

        // The stack returned here, not the original, is what the container exchange below works
        // on.
        class_1799 itemstack = super.method_7861(stack, level, entity);

        // Players not in creative mode get the empty container back
        return entity instanceof class_1657 player && !player.method_31549().field_7477
                ? class_5328.method_30270(itemstack, player, new class_1799(container.get()), false)
                : itemstack;
    }
}
