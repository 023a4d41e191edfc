// Stand-in for Minecraft's SimpleCookingRecipeBuilder: smelting, blasting, smoking and campfire recipes.
package net.minecraft.data.recipes;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    SimpleCookingRecipeBuilder(String type, Ingredient ingredient, CookingBookCategory category, ItemLike result, float experience, int time) {
        super("minecraft:" + type, category.name().toLowerCase(), result, 1);
        ingredient(ingredient);
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", time);
    }
    /**
     * In each of these factories the RecipeCategory argument c is ignored, while Minecraft uses it
     * to pick the folder for the recipe's unlock advancement.
     */
    public static SimpleCookingRecipeBuilder smelting(Ingredient in, RecipeCategory c, CookingBookCategory book, ItemLike result, float xp, int time) { return new SimpleCookingRecipeBuilder("smelting", in, book, result, xp, time); }
    public static SimpleCookingRecipeBuilder blasting(Ingredient in, RecipeCategory c, CookingBookCategory book, ItemLike result, float xp, int time) { return new SimpleCookingRecipeBuilder("blasting", in, book, result, xp, time); }
    public static SimpleCookingRecipeBuilder smoking(Ingredient in, RecipeCategory c, ItemLike result, float xp, int time) { return new SimpleCookingRecipeBuilder("smoking", in, CookingBookCategory.FOOD, result, xp, time); }
    public static SimpleCookingRecipeBuilder campfireCooking(Ingredient in, RecipeCategory c, ItemLike result, float xp, int time) { return new SimpleCookingRecipeBuilder("campfire_cooking", in, CookingBookCategory.FOOD, result, xp, time); }
}
