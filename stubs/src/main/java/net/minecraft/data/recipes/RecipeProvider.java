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
import net.minecraft.world.level.block.Block;

public abstract class RecipeProvider {
    private static final Ingredient STICK = new Ingredient("minecraft:stick");
    protected final BootstrapContext<Recipe<?>> output;
    protected RecipeProvider(BootstrapContext<Recipe<?>> output, BootstrapContext<Advancement> advancements) { this.output = output; }
    public abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, result, 1); }
    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }
    protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }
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
        new RecipeBuilder("minecraft:stonecutting", result, count).ingredient(Ingredient.of(base)).unlockedBy(getHasName(base), has(base))
                .save(output, getItemName(result) + "_from_" + getItemName(base) + "_stonecutting");
    }
    protected void planksFromLog(ItemLike planks, TagKey<Item> logs, int count) {
        shapeless(RecipeCategory.BUILDING_BLOCKS, planks, count).requires(Ingredient.of(logs)).group("planks").save(output);
    }
    protected void woodFromLogs(ItemLike wood, ItemLike log) {
        shaped(RecipeCategory.BUILDING_BLOCKS, wood, 3).define('#', log).pattern("##").pattern("##").group("bark").unlockedBy("has_log", has(log)).save(output);
    }
    protected void nineBlockStorageRecipes(RecipeCategory itemCategory, ItemLike item, RecipeCategory blockCategory, ItemLike block) {
        nineBlockStorageRecipesRecipesWithCustomUnpacking(itemCategory, item, blockCategory, block, getItemName(item), null);
    }
    protected void nineBlockStorageRecipesRecipesWithCustomUnpacking(RecipeCategory itemCategory, ItemLike item, RecipeCategory blockCategory, ItemLike block, String unpackName, String unpackGroup) {
        shapeless(itemCategory, item, 9).requires(block).group(unpackGroup).unlockedBy(getHasName(block), has(block)).save(output, unpackName);
        shaped(blockCategory, block).define('#', item).pattern("###").pattern("###").pattern("###").unlockedBy(getHasName(item), has(item)).save(output);
    }
    protected void oreSmelting(List<ItemLike> ores, RecipeCategory category, CookingBookCategory book, ItemLike result, float xp, int time, String group) {
        for (ItemLike ore : ores) SimpleCookingRecipeBuilder.smelting(Ingredient.of(ore), category, book, result, xp, time).group(group)
                .unlockedBy(getHasName(ore), has(ore)).save(output, getItemName(result) + "_from_smelting_" + getItemName(ore));
    }
    protected void oreBlasting(List<ItemLike> ores, RecipeCategory category, CookingBookCategory book, ItemLike result, float xp, int time, String group) {
        for (ItemLike ore : ores) SimpleCookingRecipeBuilder.blasting(Ingredient.of(ore), category, book, result, xp, time).group(group)
                .unlockedBy(getHasName(ore), has(ore)).save(output, getItemName(result) + "_from_blasting_" + getItemName(ore));
    }

    protected void generateRecipes(BlockFamily family, FeatureFlagSet flags) {
        Block base = family.getBaseBlock();
        String unlock = family.getRecipeUnlockedBy() != null ? family.getRecipeUnlockedBy() : getHasName(base);
        family.getVariants().forEach((variant, block) -> {
            String group = family.getRecipeGroupPrefix() == null ? null : family.getRecipeGroupPrefix() + "_" + variant.name().toLowerCase();
            RecipeBuilder b = switch (variant) {
                case STAIRS -> shaped(RecipeCategory.BUILDING_BLOCKS, block, 4).define('#', base).pattern("#  ").pattern("## ").pattern("###");
                case SLAB -> shaped(RecipeCategory.BUILDING_BLOCKS, block, 6).define('#', base).pattern("###");
                case WALL -> shaped(RecipeCategory.DECORATIONS, block, 6).define('#', base).pattern("###").pattern("###");
                case FENCE -> shaped(RecipeCategory.DECORATIONS, block, 3).define('W', base).define('#', STICK).pattern("W#W").pattern("W#W");
                case FENCE_GATE -> shaped(RecipeCategory.REDSTONE, block).define('W', base).define('#', STICK).pattern("#W#").pattern("#W#");
                case DOOR -> shaped(RecipeCategory.REDSTONE, block, 3).define('#', base).pattern("##").pattern("##").pattern("##");
                case TRAPDOOR -> shaped(RecipeCategory.REDSTONE, block, 2).define('#', base).pattern("###").pattern("###");
                case BUTTON -> shapeless(RecipeCategory.REDSTONE, block, 1).requires(base);
                case PRESSURE_PLATE -> shaped(RecipeCategory.REDSTONE, block).define('#', base).pattern("##");
            };
            b.group(group).unlockedBy(unlock, has(base)).save(output);
        });
    }
}
