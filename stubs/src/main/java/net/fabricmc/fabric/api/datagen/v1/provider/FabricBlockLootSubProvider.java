// Stand-in for Fabric API's FabricBlockLootSubProvider: block loot tables (self drops, silk touch, slabs, doors, leaves, ores) written as JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class FabricBlockLootSubProvider implements DataProvider {
    protected static final float[] NORMAL_LEAVES_SAPLING_CHANCES = {0.05F, 0.0625F, 0.083333336F, 0.1F};
    private static final String SILK = "{'condition':'minecraft:match_tool','predicate':{'predicates':{'minecraft:enchantments':[{'enchantments':'minecraft:silk_touch','levels':{'min':1}}]}}}";
    private static final String SILK_OR_SHEARS = "{'condition':'minecraft:any_of','terms':[" + SILK + ",{'condition':'minecraft:match_tool','predicate':{'items':'minecraft:shears'}}]}";
    private final FabricPackOutput output;
    private final Map<Block, LootTable.Builder> tables = new LinkedHashMap<>();
    /**
     * The registries future is ignored here; Fabric API's provider keeps it for registry lookups
     * such as enchantments.
     */
    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }
    public abstract void generate();

    public void run() throws IOException {
        generate();
        for (Map.Entry<Block, LootTable.Builder> e : tables.entrySet()) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(e.getKey());
            SimpleFabricLootTableSubProvider.write(output, LootContextParamSets.BLOCK,
                    ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath())), e.getValue());
        }
    }

    private static LootItemCondition.Builder json(String json) { return () -> JsonParser.parseString(json).getAsJsonObject(); }
    private static LootItemFunction.Builder fn(String json) { return () -> JsonParser.parseString(json).getAsJsonObject(); }
    private static LootItemCondition.Builder not(String term) { return json("{'condition':'minecraft:inverted','term':" + term + "}"); }
    private static LootTable.Builder table(LootPool.Builder pool) { return LootTable.lootTable().withPool(pool); }
    private static String id(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).toString(); }

    protected void add(Block block, LootTable.Builder table) { tables.put(block, table); }
    protected void dropSelf(Block block) { add(block, createSingleItemTable(block)); }
    protected void dropWhenSilkTouch(Block block) { add(block, table(LootPool.lootPool().add(LootItem.lootTableItem(block).when(json(SILK))))); }
    /**
     * Always adds survives_explosion and ignores the item; the game's version leaves out the
     * condition for items in its explosion-resistant set.
     */
    protected LootPool.Builder applyExplosionCondition(ItemLike item, LootPool.Builder pool) { return pool.when(json("{'condition':'minecraft:survives_explosion'}")); }
    protected LootTable.Builder createSingleItemTable(ItemLike item) { return table(applyExplosionCondition(item, LootPool.lootPool().add(LootItem.lootTableItem(item)))); }
    protected LootTable.Builder createShearsOnlyDrop(ItemLike item) {
        return table(LootPool.lootPool().add(LootItem.lootTableItem(item).when(json("{'condition':'minecraft:match_tool','predicate':{'items':'minecraft:shears'}}"))));
    }
    protected LootTable.Builder createSingleItemTableWithSilkTouch(Block block, ItemLike other) {
        return table(applyExplosionCondition(other, LootPool.lootPool().add(LootItem.lootTableItem(block).when(json(SILK))).add(LootItem.lootTableItem(other).when(not(SILK)))));
    }
    protected LootTable.Builder createOreDrop(Block block, Item item) {
        return table(LootPool.lootPool().add(LootItem.lootTableItem(block).when(json(SILK))).add(LootItem.lootTableItem(item).when(not(SILK))
                .apply(fn("{'function':'minecraft:apply_bonus','enchantment':'minecraft:fortune','formula':'minecraft:ore_drops'}"))
                .apply(fn("{'function':'minecraft:explosion_decay'}"))));
    }
    /**
     * Guards the pool with a survives_explosion condition, whereas the game's slab table applies
     * an explosion_decay function instead.
     */
    protected LootTable.Builder createSlabItemTable(Block block) {
        return table(applyExplosionCondition(block, LootPool.lootPool().add(LootItem.lootTableItem(block).apply(fn(
                "{'function':'minecraft:set_count','count':2,'conditions':[{'condition':'minecraft:block_state_property','block':'" + id(block) + "','properties':{'type':'double'}}]}")))));
    }
    protected LootTable.Builder createDoorTable(Block block) {
        return table(applyExplosionCondition(block, LootPool.lootPool().add(LootItem.lootTableItem(block)
                .when(json("{'condition':'minecraft:block_state_property','block':'" + id(block) + "','properties':{'half':'lower'}}")))));
    }
    /**
     * Writes only the leaves and sapling pool; the game's version also adds a second pool that
     * drops sticks.
     */
    protected LootTable.Builder createLeavesDrops(Block leaves, Block sapling, float... chances) {
        return table(LootPool.lootPool().add(LootItem.lootTableItem(leaves).when(json(SILK_OR_SHEARS))).add(LootItem.lootTableItem(sapling).when(not(SILK_OR_SHEARS))
                .when(json("{'condition':'minecraft:survives_explosion'}"))
                .when(json("{'condition':'minecraft:table_bonus','enchantment':'minecraft:fortune','chances':" + Arrays.toString(chances) + "}"))));
    }
}
