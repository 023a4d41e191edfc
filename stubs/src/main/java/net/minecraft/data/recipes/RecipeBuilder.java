// Stand-in for Minecraft's RecipeBuilder: builds one recipe's JSON and saves it under an id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.*;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class RecipeBuilder {
    protected final JsonObject json = new JsonObject();
    private final String defaultName;
    RecipeBuilder(String type, ItemLike result, int count) {
        json.addProperty("type", type);
        JsonObject r = new JsonObject();
        r.addProperty("id", BuiltInRegistries.ITEM.getKey(result.asItem()).toString());
        if (count != 1) r.addProperty("count", count);
        json.add("result", r);
        defaultName = BuiltInRegistries.ITEM.getKey(result.asItem()).getPath();
    }
    RecipeBuilder ingredient(Ingredient ingredient) { json.addProperty("ingredient", ingredient.value()); return this; }
    public RecipeBuilder group(String group) { if (group != null) json.addProperty("group", group); return this; }
    public RecipeBuilder unlockedBy(String name, JsonObject criterion) { return this; }
    public void save(BootstrapContext<Recipe<?>> output) { save(output, defaultName); }
    public void save(BootstrapContext<Recipe<?>> output, String name) {
        output.register(ResourceKey.create(Registries.RECIPE, Identifier.parse(name)), () -> json);
    }
}
