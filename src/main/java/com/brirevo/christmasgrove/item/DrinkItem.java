/*
 * Makes an item that plays the drinking animation and, when drinking finishes, records the
 * item-used stat for server players. It then runs the base item's finishing logic and hands the
 * supplied container item to players who are not in creative mode.
 */
package com.brirevo.christmasgrove.item;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.level.Level;

/**
 * A drinkable item that hands back its own container instead of a bottle.
 */
public class DrinkItem extends Item {
    /**
     * Read through get() only when a drink finishes, never in the constructor.
     */
    private final Supplier<? extends Item> container;

    public DrinkItem(Supplier<? extends Item> container, Item.Properties properties) {
        super(properties);
        this.container = container;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.DRINK;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Only a ServerPlayer can take stats here, so other entities skip this step.
        if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.awardStat(Stats.ITEM_USED.get(this));
        }

        // The stack returned here, not the original, is what gets merged with the container or
        // returned as is.
        ItemStack itemStack = super.finishUsingItem(stack, level, entity);

        // Players not in creative mode get the empty container back
        return entity instanceof Player player && !player.getAbilities().instabuild
                ? ItemUtils.createFilledResult(itemStack, player, new ItemStack(container.get()), false)
                : itemStack;
    }
}
