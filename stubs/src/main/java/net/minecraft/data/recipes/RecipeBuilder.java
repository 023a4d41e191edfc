// Stand-in for Minecraft's RecipeBuilder (with the shaped and shapeless builders): builds one recipe's JSON and saves it under an id.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class RecipeBuilder {
    protected final JsonObject json = new JsonObject();
    private final String defaultName;
    RecipeBuilder(String type, String category, ItemLike result, int count) {
        json.addProperty("type", type);
        if (category != null) json.addProperty("category", category);
        JsonObject r = new JsonObject();
        r.addProperty("id", BuiltInRegistries.ITEM.getKey(result.asItem()).toString());
        if (count != 1) r.addProperty("count", count);
        json.add("result", r);
        defaultName = BuiltInRegistries.ITEM.getKey(result.asItem()).getPath();
    }
    private JsonArray list(String name) { if (!json.has(name)) json.add(name, new JsonArray()); return json.getAsJsonArray(name); }
    RecipeBuilder ingredient(Ingredient ingredient) { json.addProperty("ingredient", ingredient.value()); return this; }
    public RecipeBuilder pattern(String row) { list("pattern").add(row); return this; }
    public RecipeBuilder define(char symbol, ItemLike item) { return define(symbol, Ingredient.of(item)); }
    public RecipeBuilder define(char symbol, TagKey<Item> tag) { return define(symbol, Ingredient.of(tag)); }
    public RecipeBuilder define(char symbol, Ingredient ingredient) {
        if (!json.has("key")) json.add("key", new JsonObject());
        json.getAsJsonObject("key").addProperty(String.valueOf(symbol), ingredient.value());
        return this;
    }
    public RecipeBuilder requires(ItemLike item) { return requires(Ingredient.of(item)); }
    public RecipeBuilder requires(Ingredient ingredient) { list("ingredients").add(ingredient.value()); return this; }
    public RecipeBuilder group(String group) { if (group != null) json.addProperty("group", group); return this; }
    /**
     * Drops the criterion; Minecraft's shaped and shapeless builders keep it and refuse to save a
     * recipe without one.
     */
    public RecipeBuilder unlockedBy(String name, JsonObject criterion) { return this; }
    /**
     * Saves under the item's path alone, which lands in the minecraft namespace; Minecraft keeps
     * the item's own namespace.
     */
    public void save(BootstrapContext<Recipe<?>> output) { save(output, defaultName); }
    public void save(BootstrapContext<Recipe<?>> output, String name) { output.register(ResourceKey.create(Registries.RECIPE, Identifier.parse(name)), () -> json); }
}
