// Stand-in for Minecraft's net.minecraft.world.item.component.Consumables: the usual eating and drinking set-ups.
package net.minecraft.world.item.component;

import net.minecraft.world.item.ItemUseAnimation;

/**
 * Unlike Minecraft's, these builders set no eating or drinking sound.
 */
public final class Consumables {
    public static final Consumable DEFAULT_FOOD = defaultFood().build();
    public static Consumable.Builder defaultFood() { return Consumable.builder().consumeSeconds(1.6F).animation(ItemUseAnimation.EAT); }
    public static Consumable.Builder defaultDrink() { return Consumable.builder().consumeSeconds(1.6F).animation(ItemUseAnimation.DRINK); }
}
