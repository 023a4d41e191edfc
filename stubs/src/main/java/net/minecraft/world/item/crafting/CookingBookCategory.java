// Stand-in for Minecraft's net.minecraft.world.item.crafting.CookingBookCategory: recipe-book tabs of cooking recipes.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory { FOOD, BLOCKS, MISC }
