// Stand-in for Minecraft's RecipeProvider: the recipe helpers a recipe generator builds with.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.BlockFamily;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.tags.TagKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    private static final String[] FAMILY_SHAPES = {"BUILDING_BLOCKS,4,#  ,## ,###", "BUILDING_BLOCKS,6,###", "DECORATIONS,6,###,###", "DECORATIONS,3,W#W,W#W",
            "REDSTONE,1,#W#,#W#", "REDSTONE,3,##,##,##", "REDSTONE,2,###,###", "REDSTONE,1", "REDSTONE,1,##"};
    protected final BootstrapContext<Recipe<?>> output;
    protected RecipeProvider(BootstrapContext<Recipe<?>> output, BootstrapContext<Advancement> advancements) { this.output = output; }
    public abstract void buildRecipes();

    protected RecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, result, 1); }
    protected RecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) { return new RecipeBuilder("minecraft:crafting_shaped", category.craftingCategory, result, count); }
    protected RecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) { return new RecipeBuilder("minecraft:crafting_shapeless", category.craftingCategory, result, count); }
    protected static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }
    protected static String getHasName(ItemLike item) { return "has_" + getItemName(item); }
    protected JsonObject has(ItemLike item) {
        JsonObject c = new JsonObject();
        c.addProperty("trigger", "minecraft:inventory_changed");
        c.addProperty("items", Ingredient.of(item).value());
        return c;
    }

    protected void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike base) { stonecutterResultFromBase(category, result, base, 1); }
    protected void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike base, int count) {
        new RecipeBuilder("minecraft:stonecutting", null, result, count).ingredient(Ingredient.of(base)).save(output, getItemName(result) + "_from_" + getItemName(base) + "_stonecutting");
    }
    protected void planksFromLog(ItemLike planks, TagKey<Item> logs, int count) { shapeless(RecipeCategory.BUILDING_BLOCKS, planks, count).requires(Ingredient.of(logs)).group("planks").save(output); }
    protected void woodFromLogs(ItemLike wood, ItemLike log) { shaped(RecipeCategory.BUILDING_BLOCKS, wood, 3).define('#', log).pattern("##").pattern("##").group("bark").save(output); }
    protected void nineBlockStorageRecipes(RecipeCategory itemCategory, ItemLike item, RecipeCategory blockCategory, ItemLike block) {
        nineBlockStorageRecipesRecipesWithCustomUnpacking(itemCategory, item, blockCategory, block, getItemName(item), null);
    }
    protected void nineBlockStorageRecipesRecipesWithCustomUnpacking(RecipeCategory itemCategory, ItemLike item, RecipeCategory blockCategory, ItemLike block, String unpackName, String unpackGroup) {
        shapeless(itemCategory, item, 9).requires(block).group(unpackGroup).save(output, unpackName);
        shaped(blockCategory, block).define('#', item).pattern("###").pattern("###").pattern("###").save(output);
    }
    protected void oreSmelting(List<ItemLike> ores, RecipeCategory category, CookingBookCategory book, ItemLike result, float xp, int time, String group) {
        for (ItemLike ore : ores) SimpleCookingRecipeBuilder.smelting(Ingredient.of(ore), category, book, result, xp, time).group(group).save(output, getItemName(result) + "_from_smelting_" + getItemName(ore));
    }
    protected void oreBlasting(List<ItemLike> ores, RecipeCategory category, CookingBookCategory book, ItemLike result, float xp, int time, String group) {
        for (ItemLike ore : ores) SimpleCookingRecipeBuilder.blasting(Ingredient.of(ore), category, book, result, xp, time).group(group).save(output, getItemName(result) + "_from_blasting_" + getItemName(ore));
    }

    /**
     * Ignores flags; Minecraft skips variant blocks whose required features are not all in the
     * set.
     */
    protected void generateRecipes(BlockFamily family, FeatureFlagSet flags) {
        family.getVariants().forEach((variant, block) -> {
            String[] shape = FAMILY_SHAPES[variant.ordinal()].split(",");
            RecipeCategory category = RecipeCategory.valueOf(shape[0]);
            RecipeBuilder b = shape.length == 2 ? shapeless(category, block, 1).requires(family.getBaseBlock())
                    : shaped(category, block, Integer.parseInt(shape[1])).define('#', family.getBaseBlock());
            for (int i = 2; i < shape.length; i++) b.pattern(shape[i]);
            if (shape[shape.length - 1].contains("W")) b.define('W', family.getBaseBlock()).define('#', new Ingredient("minecraft:stick"));
            b.group(family.getRecipeGroupPrefix() == null ? null : family.getRecipeGroupPrefix() + "_" + variant.name().toLowerCase()).save(output);
        });
    }
}
