// Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting recipe from a list of ingredients.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();
    ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shapeless", result, count);
        json.addProperty("category", category.craftingCategory);
        json.add("ingredients", ingredients);
    }
    public ShapelessRecipeBuilder requires(ItemLike item) { return requires(Ingredient.of(item)); }
    public ShapelessRecipeBuilder requires(Ingredient ingredient) { ingredients.add(ingredient.value()); return this; }
}
