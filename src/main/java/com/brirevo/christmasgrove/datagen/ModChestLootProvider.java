/*
 * Builds the chest-context loot tables for the gift box and four structure keys, each made of
 * weighted pools. generate passes each finished table builder to the output consumer under its
 * key. Every entry goes through item, which sets the entry's weight. item also flags gift-box
 * block items with the surprise custom data. It adds a count range only when the range is not
 * exactly one.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.block.GiftBoxBlock;
import com.brirevo.christmasgrove.block.entity.GiftBoxBlockEntity;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;
import com.brirevo.christmasgrove.registry.ModLootTables;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableSubProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.UniformContainerBase;
import net.minecraft.world.level.storage.loot.functions.SetCustomDataFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

/** Christmassy loot for gift boxes and structure chests. */
public class ModChestLootProvider extends SimpleFabricLootTableSubProvider {

    /**
     * The CHEST parameter set given to the superclass is the loot context the tables here are
     * generated for.
     */
    public ModChestLootProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, LootContextParamSets.CHEST);
    }

    /**
     * Within a pool, each roll picks one entry with chance weight divided by the pool's total
     * weight. In the gift box's second pool the weights sum to 30+20+20+6+6+5+2+3+1 = 93, so the
     * enchanted golden apple comes up 1 time in 93 boxes. In the workshop's second pool the roll
     * count is 0 or 1, and the four Santa pieces each weigh 1, so each is a quarter of the rolls
     * that happen.
     */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        // Gift Box - holiday random loot (weighted toward sweets and variety).
        output.accept(ModLootTables.GIFT_BOX, LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ContextIntProviders.between(2, 4))
                        .add(item(ModItems.GUMDROPS.get(), 20, 2, 6))
                        .add(item(ModItems.CANDY_CANE.get(), 20, 1, 3))
                        .add(item(ModItems.GINGERBREAD_COOKIE.get(), 20, 2, 5))
                        .add(item(ModItems.SUGAR_COOKIE.get(), 15, 2, 5))
                        .add(item(ModItems.MARSHMALLOW.get(), 15, 2, 4))
                        .add(item(ModItems.HOT_COCOA.get(), 8, 1, 1))
                        .add(item(ModItems.EGGNOG.get(), 8, 1, 1))
                        .add(item(ModItems.FRUITCAKE_SLICE.get(), 8, 1, 2))
                        .add(item(ModBlocks.FESTIVE_LIGHTS.get(), 12, 2, 6))
                        .add(item(ModBlocks.WREATH.get(), 6, 1, 1))
                        .add(item(Items.SNOWBALL, 10, 4, 16))
                        .add(item(ModItems.CINNAMON_STICK.get(), 10, 2, 4)))
                .withPool(LootPool.lootPool().setRolls(ContextIntProviders.exactly(1))
                        .add(item(ModItems.SUGAR_CRYSTAL.get(), 30, 1, 3))
                        .add(item(Items.EMERALD, 20, 1, 3))
                        .add(item(Items.GOLD_INGOT, 20, 1, 3))
                        .add(item(Items.DIAMOND, 6, 1, 1))
                        .add(item(Items.GOLDEN_APPLE, 6, 1, 1))
                        .add(item(Items.NAME_TAG, 5, 1, 1))
                        .add(item(Items.MUSIC_DISC_CAT, 2, 1, 1))
                        .add(item(ModItems.GINGERBREAD_HEART.get(), 3, 1, 1))
                        .add(item(Items.ENCHANTED_GOLDEN_APPLE, 1, 1, 1))));

        // Gingerbread house interiors.
        output.accept(ModLootTables.GINGERBREAD_HOUSE, LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ContextIntProviders.between(4, 7))
                        .add(item(ModItems.GINGERBREAD_COOKIE.get(), 20, 2, 6))
                        .add(item(ModItems.SUGAR_COOKIE.get(), 15, 2, 6))
                        .add(item(ModItems.HOT_COCOA.get(), 10, 1, 2))
                        .add(item(ModItems.CANDY_CANE.get(), 15, 1, 4))
                        .add(item(ModItems.CINNAMON_STICK.get(), 12, 1, 4))
                        .add(item(ModItems.SUGAR_CRYSTAL.get(), 8, 1, 3))
                        .add(item(ModBlocks.FESTIVE_LIGHTS.get(), 10, 2, 8))
                        .add(item(ModItems.MUG.get(), 6, 1, 2))
                        .add(item(Items.EMERALD, 6, 1, 3))
                        .add(item(ModBlocks.CANDY_CANE.sapling().get(), 6, 1, 2))
                        .add(item(ModItems.SNOW_GLOBE.get(), 2, 1, 1))));

        // Santa's workshop - gift boxes and festive supplies.
        output.accept(ModLootTables.SANTAS_WORKSHOP, LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ContextIntProviders.between(3, 6))
                        .add(item(ModBlocks.RED_GIFT_BOX.get(), 15, 1, 2))
                        .add(item(ModBlocks.GREEN_GIFT_BOX.get(), 15, 1, 2))
                        .add(item(ModBlocks.BLUE_GIFT_BOX.get(), 15, 1, 2))
                        .add(item(ModItems.SUGAR_CRYSTAL.get(), 15, 2, 5))
                        .add(item(ModItems.EGGNOG.get(), 10, 1, 2))
                        .add(item(ModBlocks.CHRISTMAS_STAR.get(), 6, 1, 1))
                        .add(item(ModBlocks.FESTIVE_FIR.sapling().get(), 8, 1, 3))
                        .add(item(Items.DIAMOND, 4, 1, 2)))
                .withPool(LootPool.lootPool().setRolls(ContextIntProviders.between(0, 1))
                        .add(item(ModItems.SANTA_HAT.get(), 1, 1, 1))
                        .add(item(ModItems.SANTA_COAT.get(), 1, 1, 1))
                        .add(item(ModItems.SANTA_TROUSERS.get(), 1, 1, 1))
                        .add(item(ModItems.SANTA_BOOTS.get(), 1, 1, 1))));

        // Candy Cane Outpost - valuable loot.
        output.accept(ModLootTables.CANDY_CANE_OUTPOST, LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ContextIntProviders.between(4, 8))
                        .add(item(ModItems.SUGAR_CRYSTAL.get(), 20, 2, 6))
                        .add(item(ModItems.CINNAMON_STICK.get(), 15, 2, 6))
                        .add(item(ModItems.CANDY_CANE.get(), 15, 2, 5))
                        .add(item(Items.IRON_INGOT, 12, 2, 5))
                        .add(item(Items.GOLD_INGOT, 10, 2, 4))
                        .add(item(Items.DIAMOND, 5, 1, 3))
                        .add(item(ModItems.GINGERBREAD_HEART.get(), 3, 1, 1)))
                .withPool(LootPool.lootPool().setRolls(ContextIntProviders.exactly(1))
                        .add(item(ModItems.CANDY_CANE_SWORD.get(), 3, 1, 1))
                        .add(item(ModItems.SUGAR_CRYSTAL_PICKAXE.get(), 3, 1, 1))
                        .add(item(ModItems.SUGAR_CRYSTAL_AXE.get(), 2, 1, 1))
                        .add(item(Items.GOLDEN_APPLE, 4, 1, 2))
                        .add(item(ModItems.KRAMPUS_BELL.get(), 1, 1, 1))));

        // Snowman Camp - mostly food and leftovers.
        output.accept(ModLootTables.SNOWMAN_CAMP, LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ContextIntProviders.between(3, 5))
                        .add(item(Items.SNOWBALL, 20, 4, 16))
                        .add(item(Items.COAL, 15, 2, 6))
                        .add(item(Items.CARROT, 12, 1, 4))
                        .add(item(ModItems.MARSHMALLOW.get(), 12, 2, 5))
                        .add(item(ModItems.HOT_COCOA.get(), 8, 1, 2))
                        .add(item(Items.PACKED_ICE, 8, 2, 6))
                        .add(item(ModItems.SUGAR_CRYSTAL.get(), 6, 1, 2))
                        .add(item(Items.LEATHER_BOOTS, 3, 1, 1))));
    }

    /** A weighted loot entry; a count range is applied unless it is exactly one. */
    private static LootPoolEntryContainer.Builder<?> item(ItemLike item, int weight, int min, int max) {
        // The weight only means something relative to the other entries of the same pool. A weight
        // of 20 among 152 in the gift box's first pool is about a 13% chance per roll.
        UniformContainerBase.Builder<?> entry = LootItem.lootTableItem(item).setWeight(weight);
        // Gift boxes are marked with the ChristmasSurprise flag in their custom data.
        if (item.asItem() instanceof BlockItem blockItem
                && blockItem.getBlock() instanceof GiftBoxBlock) {
            // Only entries whose item is a block item for a GiftBoxBlock reach here. Of the tables
            // above, that is the red, green and blue gift boxes in the workshop table.
            CompoundTag customData = new CompoundTag();
            // The flag is stored as a boolean under the key the block entity class defines, so
            // both sides use the same tag name.
            customData.putBoolean(GiftBoxBlockEntity.SURPRISE_TAG, true);
            // The custom data is attached as a loot function, so it is written onto each stack
            // this entry produces.
            entry.apply(SetCustomDataFunction.setCustomData(customData));
        }
        // A range of 1 to 1 needs no count function because a loot item yields a single item by
        // default. For example, (HOT_COCOA, 8, 1, 1) gets no function, while (CANDY_CANE, 20, 1,
        // 3) does. Any other pair still gets one, including equal bounds such as (2, 2).
        if (min != 1 || max != 1) {
            // The stack size is drawn from the min to max range. Snowballs at (4, 16) give between
            // four and sixteen per pick.
            entry.apply(SetItemCountFunction.setCount(ContextIntProviders.between(min, max)));
        }
        // The broad builder type is returned so the entry can be passed straight to a pool's add
        // call.
        return entry;
    }
}
