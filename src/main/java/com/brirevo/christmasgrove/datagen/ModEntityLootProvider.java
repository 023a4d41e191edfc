/*
 * Generates entity-context loot tables for the mod's mobs, keyed by each entity type's default
 * loot table. Most drops come from the pool helper, which builds a pool of one roll holding one
 * item with a count range. Several pools in one table all roll, so a mob gives something from
 * each. The gingerbread heart pool also carries conditions. The elf, Santa Claus and peppermint
 * pup get tables with no pools.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.registry.ModItems;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableSubProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

/** Loot tables for the grove's custom mobs. */
public class ModEntityLootProvider extends SimpleFabricLootTableSubProvider {

    /**
     * The ENTITY parameter set passed to the superclass is the loot context these tables are
     * generated for.
     */
    public ModEntityLootProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, LootContextParamSets.ENTITY);
    }

    private static ResourceKey<LootTable> key(EntityType<?> type) {
        // orElseThrow throws if the entity type has no default loot table key, which stops
        // generation instead of writing a table under no key.
        return type.getDefaultLootTable().orElseThrow();
    }

    /**
     * The pool always makes one roll of its single entry, and the count function is always
     * applied, even for (1, 1). With a minimum of 0, as in the reindeer's leather at (0, 2), a
     * roll that draws 0 yields no item.
     */
    private static LootPool.Builder pool(ItemLike item, int min, int max) {
        return LootPool.lootPool().setRolls(ContextIntProviders.exactly(1))
                .add(LootItem.lootTableItem(item)
                        .apply(SetItemCountFunction.setCount(ContextIntProviders.between(min, max))));
    }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        // The heart pool carries both conditions, and both must pass. The mob must be killed by a
        // player, and then a 0.05 chance must succeed, so about 1 in 20 player kills drops a
        // heart. The cookie pool has no conditions.
        output.accept(key(ModEntities.GINGERBREAD_MAN.get()), LootTable.lootTable()
                .withPool(pool(ModItems.GINGERBREAD_COOKIE.get(), 1, 2))
                .withPool(LootPool.lootPool().setRolls(ContextIntProviders.exactly(1))
                        .add(LootItem.lootTableItem(ModItems.GINGERBREAD_HEART.get()))
                        .when(LootItemKilledByPlayerCondition.killedByPlayer())
                        .when(LootItemRandomChanceCondition.randomChance(0.05f))));

        output.accept(key(ModEntities.REINDEER.get()), LootTable.lootTable()
                .withPool(pool(Items.LEATHER, 0, 2)));

        // The two pools roll independently, so a kill can give cinnamon, cookies, both or neither
        // when both counts draw 0.
        output.accept(key(ModEntities.COOKIE_SOLDIER.get()), LootTable.lootTable()
                .withPool(pool(ModItems.CINNAMON_STICK.get(), 0, 2))
                .withPool(pool(ModItems.SUGAR_COOKIE.get(), 0, 2)));

        output.accept(key(ModEntities.GUMDROP_BLOB.get()), LootTable.lootTable()
                .withPool(pool(ModItems.GUMDROPS.get(), 1, 3))
                .withPool(pool(Items.SUGAR, 0, 2)));

        output.accept(key(ModEntities.EVIL_SNOWMAN.get()), LootTable.lootTable()
                .withPool(pool(Items.SNOWBALL, 2, 6))
                .withPool(pool(Items.COAL, 0, 1)));

        // Each of the four pools always rolls once with a minimum count of at least 1, so every
        // Krampus kill drops a horn, 8 to 16 sugar crystals, diamonds and exactly one heart.
        output.accept(key(ModEntities.KRAMPUS.get()), LootTable.lootTable()
                .withPool(pool(ModItems.KRAMPUS_HORN.get(), 1, 2))
                .withPool(pool(ModItems.SUGAR_CRYSTAL.get(), 8, 16))
                .withPool(pool(Items.DIAMOND, 1, 3))
                .withPool(pool(ModItems.GINGERBREAD_HEART.get(), 1, 1)));

        // An empty table is still written under the entity's key, so these mobs drop nothing
        // rather than having no table at all.
        output.accept(key(ModEntities.ELF.get()), LootTable.lootTable());
        output.accept(key(ModEntities.SANTA_CLAUS.get()), LootTable.lootTable());
        output.accept(key(ModEntities.PEPPERMINT_PUP.get()), LootTable.lootTable());
    }
}
