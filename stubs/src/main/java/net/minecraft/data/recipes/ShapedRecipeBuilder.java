// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting recipe with a pattern and keys.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shaped", result, count);
        json.addProperty("category", category.craftingCategory);
        json.add("key", key);
        json.add("pattern", pattern);
    }
    public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }
    public ShapedRecipeBuilder define(char symbol, ItemLike item) { return define(symbol, Ingredient.of(item)); }
    public ShapedRecipeBuilder define(char symbol, TagKey<Item> tag) { return define(symbol, Ingredient.of(tag)); }
    public ShapedRecipeBuilder define(char symbol, Ingredient ingredient) { key.addProperty(String.valueOf(symbol), ingredient.value()); return this; }
}
