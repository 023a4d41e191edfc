/*
 * Produces block loot tables. generate() first routes each block needing a non-default drop
 * through special(), which records it in handled and applies its table, then walks every block
 * from ModBlocks.all() and gives a self-drop to each one not recorded. The special cases must
 * therefore run before that final loop, or the listed blocks would get a self-drop instead.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.CopyComponentsFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

/** Generates the block loot tables: simple self-drops by default, with the special cases explicit. */
public class ModBlockLootProvider extends FabricBlockLootSubProvider {
    public ModBlockLootProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Blocks already given a table in this run; filled only by special() and read by the final
     * loop.
     */
    private final Set<Block> handled = new HashSet<>();

    @Override
    public void generate() {
        // With silk touch the frosted block drops itself; otherwise it drops plain gingerbread.
        special(ModBlocks.FROSTED_GINGERBREAD, b -> add(b, createSingleItemTableWithSilkTouch(b, ModBlocks.GINGERBREAD.get())));

        for (ModBlocks.StoneSet set : ModBlocks.stoneSets()) special(set.slab(), b -> add(b, createSlabItemTable(b)));
        for (ModBlocks.WoodSet wood : ModBlocks.woodSets()) {
            special(wood.slab(), b -> add(b, createSlabItemTable(b)));
            special(wood.door(), b -> add(b, createDoorTable(b)));
            // Each wood's leaves drop that same wood's sapling, at the vanilla normal-leaves
            // chances.
            special(wood.leaves(), b -> add(b, createLeavesDrops(b, wood.sapling().get(), NORMAL_LEAVES_SAPLING_CHANCES)));
        }
        // The lit fir leaves drop the festive fir sapling.
        Block firSapling = ModBlocks.FESTIVE_FIR.sapling().get();
        special(ModBlocks.RED_LIT_FIR_LEAVES, b -> add(b, createLeavesDrops(b, firSapling, NORMAL_LEAVES_SAPLING_CHANCES)));
        special(ModBlocks.GOLD_LIT_FIR_LEAVES, b -> add(b, createLeavesDrops(b, firSapling, NORMAL_LEAVES_SAPLING_CHANCES)));
        special(ModBlocks.BLUE_LIT_FIR_LEAVES, b -> add(b, createLeavesDrops(b, firSapling, NORMAL_LEAVES_SAPLING_CHANCES)));
        // Candy glass and its pane drop only when mined with silk touch.
        special(ModBlocks.CANDY_GLASS, this::dropWhenSilkTouch);
        special(ModBlocks.CANDY_GLASS_PANE, this::dropWhenSilkTouch);
        special(ModBlocks.SUGAR_GRASS, b -> add(b, createShearsOnlyDrop(b)));
        special(ModBlocks.GUMDROP_BUSH, b -> add(b, createSingleItemTable(ModItems.GUMDROPS.get())));
        special(ModBlocks.SUGAR_CRYSTAL_ORE, b -> add(b, createOreDrop(b, ModItems.SUGAR_CRYSTAL.get())));
        special(ModBlocks.CINNAMON_ORE, b -> add(b, createOreDrop(b, ModItems.CINNAMON_STICK.get())));

        for (Supplier<Block> box : List.of(ModBlocks.RED_GIFT_BOX, ModBlocks.GREEN_GIFT_BOX, ModBlocks.BLUE_GIFT_BOX)) {
            // Each gift box drops itself with its container contents and custom data copied from
            // the block entity, in one roll subject to the explosion-survival condition.
            special(box, b -> add(b, LootTable.lootTable().withPool(applyExplosionCondition(b,
                    LootPool.lootPool().setRolls(ContextIntProviders.exactly(1)).add(LootItem.lootTableItem(b)
                            .apply(CopyComponentsFunction.copyComponentsFromBlockEntity(LootContextParams.BLOCK_ENTITY)
                                    .include(DataComponents.CONTAINER)
                                    .include(DataComponents.CUSTOM_DATA)))))));
        }

        // Catch-all: any listed block not passed to special() above drops itself.
        for (Supplier<? extends Block> block : ModBlocks.all()) {
            if (!handled.contains(block.get())) dropSelf(block.get());
        }
    }

    /**
     * Marks the block as handled before applying the rule; the rule receives the resolved Block,
     * not the supplier.
     */
    private void special(Supplier<? extends Block> block, Consumer<Block> rule) {
        handled.add(block.get());
        rule.accept(block.get());
    }
}
