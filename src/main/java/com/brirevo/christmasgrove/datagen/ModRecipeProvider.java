/*
 * Generates the mod's crafting, stonecutting and cooking recipes during Fabric data generation.
 * The outer provider only passes the recipe and advancement bootstrap contexts to a nested
 * RecipeProvider. That provider's buildRecipes runs one private method per group of items. Each
 * group method builds recipes with the vanilla builder helpers and saves them to the inherited
 * output, with small helpers for the shapes used more than once. Every recipe gets an unlock
 * criterion on holding one of its ingredients, so it shows in the recipe book once the player has
 * that item.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;
import com.brirevo.christmasgrove.registry.ModTags;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements) {
        return new Recipes(recipes, advancements);
    }

    @Override
    public String getName() {
        // Label the data generator reports for this provider.
        return "Christmas Grove recipes";
    }

    /**
     * Holds all recipe definitions. Every helper saves into the output field inherited from
     * RecipeProvider.
     */
    private static final class Recipes extends RecipeProvider {
        Recipes(BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements) {
            super(recipes, advancements);
        }

        @Override
        public void buildRecipes() {
            travel();
            buildingBlocks();
            woods();
            materials();
            food();
            decor();
            gear();
            festive();
        }

        private void festive() {
            // Each gift box takes two paper, one string and one dye. shapelessOf unlocks on the
            // last argument, so each colour unlocks on its own dye.
            shapelessOf(ModBlocks.RED_GIFT_BOX.get(), 1, Items.PAPER, Items.PAPER, Items.STRING, Items.DYE.pick(DyeColor.RED));
            shapelessOf(ModBlocks.GREEN_GIFT_BOX.get(), 1, Items.PAPER, Items.PAPER, Items.STRING, Items.DYE.pick(DyeColor.GREEN));
            shapelessOf(ModBlocks.BLUE_GIFT_BOX.get(), 1, Items.PAPER, Items.PAPER, Items.STRING, Items.DYE.pick(DyeColor.BLUE));
            // The nice list unlocks on the ink sac, the letter on the candy cane and the Krampus
            // bell on coal, each being the last input listed.
            shapelessOf(ModItems.NICE_LIST.get(), 1, Items.PAPER, Items.PAPER, Items.FEATHER, Items.INK_SAC);
            shapelessOf(ModItems.LETTER_TO_SANTA.get(), 1, Items.PAPER, Items.FEATHER, Items.INK_SAC, ModItems.CANDY_CANE.get());
            shapelessOf(ModItems.KRAMPUS_BELL.get(), 1, Items.BELL, Items.IRON_CHAIN, Items.COAL);
            // Two gold nuggets flank one leather above two gold ingots, giving one sleigh bells
            // item.
            shaped(RecipeCategory.TRANSPORTATION, ModItems.SLEIGH_BELLS.get())
                    .pattern("NLN").pattern("G G")
                    .define('N', Items.GOLD_NUGGET).define('L', Items.LEATHER).define('G', Items.GOLD_INGOT)
                    .unlockedBy(getHasName(Items.GOLD_INGOT), has(Items.GOLD_INGOT)).save(output);
            // The slab key uses the wooden slabs tag, so any wooden slab fits. Below it, five
            // glass surround one gingerbread cookie.
            shaped(RecipeCategory.DECORATIONS, ModBlocks.COOKIE_JAR.get())
                    .pattern(" S ").pattern("GCG").pattern("GGG")
                    .define('S', ItemTags.WOODEN_SLABS).define('G', Items.GLASS).define('C', ModItems.GINGERBREAD_COOKIE.get())
                    .unlockedBy(getHasName(ModItems.GINGERBREAD_COOKIE.get()), has(ModItems.GINGERBREAD_COOKIE.get())).save(output);
            // Eight festive fir planks ring one candy cane.
            shaped(RecipeCategory.DECORATIONS, ModBlocks.ADVENT_CALENDAR.get())
                    .pattern("PPP").pattern("PCP").pattern("PPP")
                    .define('P', ModBlocks.FESTIVE_FIR.planks().get()).define('C', ModItems.CANDY_CANE.get())
                    .unlockedBy(getHasName(ModItems.CANDY_CANE.get()), has(ModItems.CANDY_CANE.get())).save(output);
        }

        private void gear() {
            // Shared by the five tool calls, which map C to the crystal and S to the cane.
            ItemLike crystal = ModItems.SUGAR_CRYSTAL.get(), cane = ModItems.CANDY_CANE.get();
            // Each string is one grid row. For example, the sword is two crystals above one cane.
            tool(ModItems.CANDY_CANE_SWORD.get(), crystal, cane, " C ", " C ", " S ");
            tool(ModItems.SUGAR_CRYSTAL_PICKAXE.get(), crystal, cane, "CCC", " S ", " S ");
            tool(ModItems.SUGAR_CRYSTAL_AXE.get(), crystal, cane, "CC ", "CS ", " S ");
            tool(ModItems.SUGAR_CRYSTAL_SHOVEL.get(), crystal, cane, " C ", " S ", " S ");
            tool(ModItems.SUGAR_CRYSTAL_HOE.get(), crystal, cane, "CC ", " S ", " S ");
            armor(ModItems.SANTA_HAT.get(), "RRR", "W W");
            armor(ModItems.SANTA_COAT.get(), "R R", "RWR", "RRR");
            armor(ModItems.SANTA_TROUSERS.get(), "RRR", "R R", "W W");
            armor(ModItems.SANTA_BOOTS.get(), "W W", "B B");
        }

        /**
         * Adds the rows in the order given, so the first string is the top row. Patterns may only
         * use C, S and spaces, since no other key is defined. The recipe unlocks on the crystal.
         */
        private void tool(ItemLike result, ItemLike crystal, ItemLike cane, String... pattern) {
            var builder = shaped(RecipeCategory.TOOLS, result);
            for (String row : pattern) builder.pattern(row);
            builder.define('C', crystal).define('S', cane)
                    .unlockedBy(getHasName(crystal), has(crystal)).save(output);
        }

        /**
         * Builds wool armor from up to three rows that use R, W and B for red, white and black
         * wool.
         */
        private void armor(ItemLike result, String... pattern) {
            var builder = shaped(RecipeCategory.COMBAT, result);
            // Joining the rows lets one contains check per key cover the whole pattern. For
            // example, the boots give "W WB B", so only W and B get defined.
            String all = String.join("", pattern);
            for (String row : pattern) builder.pattern(row);
            // Only define the wool keys the pattern actually uses
            if (all.contains("R")) builder.define('R', Items.WOOL.pick(DyeColor.RED));
            if (all.contains("W")) builder.define('W', Items.WOOL.pick(DyeColor.WHITE));
            if (all.contains("B")) builder.define('B', Items.WOOL.pick(DyeColor.BLACK));
            // The unlock is always red wool, even for the boots, whose pattern uses only white and
            // black.
            builder.unlockedBy(getHasName(Items.WOOL.pick(DyeColor.RED)), has(Items.WOOL.pick(DyeColor.RED))).save(output);
        }

        private void travel() {
            // Glass over a cookie, on snow and any planks from the planks tag, gives one snow
            // globe.
            shaped(RecipeCategory.TRANSPORTATION, ModItems.SNOW_GLOBE.get())
                    .pattern("GGG").pattern("GCG").pattern("WSW")
                    .define('G', Items.GLASS).define('C', Items.COOKIE).define('S', Items.SNOW_BLOCK).define('W', ItemTags.PLANKS)
                    .unlockedBy(getHasName(Items.COOKIE), has(Items.COOKIE)).save(output);
        }

        private void buildingBlocks() {
            // Four inputs in a 2x2 grid give four bricks or tiles. Cookie tiles take the sugar
            // cookie item rather than a block.
            twoByTwo(ModBlocks.PEPPERMINT_BRICKS.base().get(), ModBlocks.PEPPERMINT_STONE.base().get(), 4);
            twoByTwo(ModBlocks.ICING_BRICKS.base().get(), ModBlocks.FROSTING.get(), 4);
            twoByTwo(ModBlocks.GINGERBREAD_BRICKS.base().get(), ModBlocks.GINGERBREAD.get(), 4);
            twoByTwo(ModBlocks.COOKIE_TILES.base().get(), ModItems.SUGAR_COOKIE.get(), 4);
            // Peppermint bricks can also be cut one for one from peppermint stone.
            stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.PEPPERMINT_BRICKS.base().get(), ModBlocks.PEPPERMINT_STONE.base().get());

            // The vanilla family generator builds the crafting recipe for each variant the family
            // defines.
            for (var family : ModFamilies.stone()) generateRecipes(family, FeatureFlags.VANILLA_SET);

            // The stonecutter adds a second route to the same variants: one stairs or wall per
            // base block, and two slabs per base.
            for (var set : ModBlocks.stoneSets()) {
                ItemLike base = set.base().get();
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, set.stairs().get(), base);
                stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, set.slab().get(), base, 2);
                // Sets with a null wall get no wall recipe.
                if (set.wall() != null) stonecutterResultFromBase(RecipeCategory.DECORATIONS, set.wall().get(), base);
            }

            // Smelting takes 200 ticks, which is ten seconds at twenty ticks a second, and grants
            // 0.1 experience.
            SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModBlocks.SUGAR_SAND.get()), RecipeCategory.BUILDING_BLOCKS, CookingBookCategory.BLOCKS, ModBlocks.CANDY_GLASS.get(), 0.1F, 200)
                    .unlockedBy(getHasName(ModBlocks.SUGAR_SAND.get()), has(ModBlocks.SUGAR_SAND.get())).save(output);
            // Six candy glass give sixteen panes.
            shaped(RecipeCategory.DECORATIONS, ModBlocks.CANDY_GLASS_PANE.get(), 16)
                    .pattern("GGG").pattern("GGG")
                    .define('G', ModBlocks.CANDY_GLASS.get())
                    .unlockedBy(getHasName(ModBlocks.CANDY_GLASS.get()), has(ModBlocks.CANDY_GLASS.get())).save(output);
            // Nine marshmallows pack into a block, and the block unpacks back into nine. The
            // explicit unpacking id keeps that recipe apart from the shapeless marshmallow recipe
            // in food(), which is saved under the item-named default id.
            nineBlockStorageRecipesRecipesWithCustomUnpacking(RecipeCategory.FOOD, ModItems.MARSHMALLOW.get(), RecipeCategory.BUILDING_BLOCKS, ModBlocks.MARSHMALLOW_BLOCK.get(), "marshmallow_from_marshmallow_block", "marshmallow");
        }

        private void woods() {
            for (var wood : ModBlocks.woodSets()) {
                // Gives four planks from any item in the wood's log tag, found by the set's name.
                planksFromLog(wood.planks().get(), ModTags.Items.logs(wood.name()), 4);
                // Uses the vanilla 2x2 log pattern twice: once for bark wood and once for the
                // stripped pair.
                woodFromLogs(wood.wood().get(), wood.log().get());
                woodFromLogs(wood.strippedWood().get(), wood.strippedLog().get());
            }
            // Stairs, slabs and the other variants come from the wood families, after the planks
            // they are made of.
            for (var family : ModFamilies.wood()) generateRecipes(family, FeatureFlags.VANILLA_SET);
        }

        private void materials() {
            nineBlockStorageRecipes(RecipeCategory.MISC, ModItems.SUGAR_CRYSTAL.get(), RecipeCategory.BUILDING_BLOCKS, ModBlocks.SUGAR_CRYSTAL_BLOCK.get());
            // Smelting and blasting share the experience value and the group name. Blasting takes
            // 100 ticks, against 200 for smelting.
            oreSmelting(List.of(ModBlocks.SUGAR_CRYSTAL_ORE.get()), RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.SUGAR_CRYSTAL.get(), 1.0F, 200, "sugar_crystal");
            oreBlasting(List.of(ModBlocks.SUGAR_CRYSTAL_ORE.get()), RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.SUGAR_CRYSTAL.get(), 1.0F, 100, "sugar_crystal");
            // Cinnamon ore has a furnace recipe only, with half the crystal's experience.
            oreSmelting(List.of(ModBlocks.CINNAMON_ORE.get()), RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.CINNAMON_STICK.get(), 0.5F, 200, "cinnamon_stick");
            // Three bricks in a V shape give two mugs.
            shaped(RecipeCategory.MISC, ModItems.MUG.get(), 2)
                    .pattern("B B").pattern(" B ")
                    .define('B', Items.BRICK)
                    .unlockedBy(getHasName(Items.BRICK), has(Items.BRICK)).save(output);
        }

        private void food() {
            // Counts are per craft. Gingerbread, sugar cookies, marshmallows and fruitcake give
            // four; candy canes give two.
            shapelessOf(ModItems.GINGERBREAD_COOKIE.get(), 4, Items.WHEAT, Items.WHEAT, ModItems.CINNAMON_STICK.get(), Items.SUGAR);
            shapelessOf(ModItems.SUGAR_COOKIE.get(), 4, Items.WHEAT, Items.WHEAT, Items.SUGAR, Items.EGG);
            shapelessOf(ModItems.CANDY_CANE.get(), 2, Items.SUGAR, Items.SUGAR, Items.DYE.pick(DyeColor.RED));
            shapelessOf(ModItems.MARSHMALLOW.get(), 4, Items.SUGAR, Items.SUGAR, Items.EGG);
            // Hot cocoa unlocks on the milk bucket, eggnog on the cinnamon stick and fruitcake on
            // gumdrops, each being the last input listed.
            shapelessOf(ModItems.HOT_COCOA.get(), 1, ModItems.MUG.get(), Items.COCOA_BEANS, Items.SUGAR, Items.MILK_BUCKET);
            shapelessOf(ModItems.EGGNOG.get(), 1, Items.GLASS_BOTTLE, Items.EGG, Items.SUGAR, Items.MILK_BUCKET, ModItems.CINNAMON_STICK.get());
            shapelessOf(ModItems.FRUITCAKE_SLICE.get(), 4, Items.WHEAT, Items.SUGAR, Items.EGG, Items.SWEET_BERRIES, ModItems.GUMDROPS.get());

            // One ingredient and one result are shared by the three cooking recipes below.
            Ingredient marshmallow = Ingredient.of(ModItems.MARSHMALLOW.get());
            ItemLike roasted = ModItems.ROASTED_MARSHMALLOW.get();
            // All three recipes have the same result, so each is saved under an explicit id, since
            // the default id taken from the result would repeat. The furnace takes 200 ticks, the
            // smoker 100 and the campfire 300, all with equal experience.
            SimpleCookingRecipeBuilder.smelting(marshmallow, RecipeCategory.FOOD, CookingBookCategory.FOOD, roasted, 0.35F, 200)
                    .unlockedBy(getHasName(ModItems.MARSHMALLOW.get()), has(ModItems.MARSHMALLOW.get())).save(output, "roasted_marshmallow_from_smelting");
            SimpleCookingRecipeBuilder.smoking(marshmallow, RecipeCategory.FOOD, roasted, 0.35F, 100)
                    .unlockedBy(getHasName(ModItems.MARSHMALLOW.get()), has(ModItems.MARSHMALLOW.get())).save(output, "roasted_marshmallow_from_smoking");
            SimpleCookingRecipeBuilder.campfireCooking(marshmallow, RecipeCategory.FOOD, roasted, 0.35F, 300)
                    .unlockedBy(getHasName(ModItems.MARSHMALLOW.get()), has(ModItems.MARSHMALLOW.get())).save(output, "roasted_marshmallow_from_campfire_cooking");
        }

        private void decor() {
            // Three string above red dye, glowstone dust and blue dye give six lights.
            shaped(RecipeCategory.DECORATIONS, ModBlocks.FESTIVE_LIGHTS.get(), 6)
                    .pattern("SSS").pattern("RGB")
                    .define('S', Items.STRING).define('R', Items.DYE.pick(DyeColor.RED))
                    .define('G', Items.GLOWSTONE_DUST).define('B', Items.DYE.pick(DyeColor.BLUE))
                    .unlockedBy(getHasName(Items.GLOWSTONE_DUST), has(Items.GLOWSTONE_DUST)).save(output);
            // Eight festive fir leaves around one holly give two wreaths.
            shaped(RecipeCategory.DECORATIONS, ModBlocks.WREATH.get(), 2)
                    .pattern("LLL").pattern("LHL").pattern("LLL")
                    .define('L', ModBlocks.FESTIVE_FIR.leaves().get()).define('H', ModBlocks.HOLLY.get())
                    .unlockedBy(getHasName(ModBlocks.HOLLY.get()), has(ModBlocks.HOLLY.get())).save(output);
            // Four gold ingots in a cross around glowstone dust give one star.
            shaped(RecipeCategory.DECORATIONS, ModBlocks.CHRISTMAS_STAR.get())
                    .pattern(" G ").pattern("GDG").pattern(" G ")
                    .define('G', Items.GOLD_INGOT).define('D', Items.GLOWSTONE_DUST)
                    .unlockedBy(getHasName(Items.GOLD_INGOT), has(Items.GOLD_INGOT)).save(output);
        }

        /**
         * Shared by the brick and tile blocks. The result unlocks on its only input.
         */
        private void twoByTwo(ItemLike result, ItemLike input, int count) {
            shaped(RecipeCategory.BUILDING_BLOCKS, result, count)
                    .pattern("##").pattern("##")
                    .define('#', input).unlockedBy(getHasName(input), has(input)).save(output);
        }

        // Unlocked by the last listed ingredient
        private void shapelessOf(ItemLike result, int count, ItemLike... inputs) {
            // Every recipe built here is filed under FOOD, whatever the result is, gift boxes and
            // the Krampus bell included.
            var builder = shapeless(RecipeCategory.FOOD, result, count);
            for (ItemLike input : inputs) builder.requires(input);
            // Needs at least one input: with none, reading the last element throws
            // ArrayIndexOutOfBoundsException.
            builder.unlockedBy(getHasName(inputs[inputs.length - 1]), has(inputs[inputs.length - 1])).save(output);
        }
    }
}
