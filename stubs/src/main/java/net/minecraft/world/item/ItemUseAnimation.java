// Stand-in for Minecraft's net.minecraft.world.item.ItemUseAnimation: how an item in use is shown.
package net.minecraft.world.item;

/**
 * Minecraft defines more values, such as BOW and BLOCK.
 */
public enum ItemUseAnimation { NONE, EAT, DRINK }
