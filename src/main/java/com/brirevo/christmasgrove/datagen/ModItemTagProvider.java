/*
 * Generates item tags from the block tags provider passed in, plus direct item entries. The mod's
 * per-wood log tags and ore tags are copied to matching item tags. A fixed set of vanilla block
 * tags is copied too. The mod's sugar crystal tool material, tools, Santa armor and gumdrops are
 * then added to named item tags by registry key.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;
import com.brirevo.christmasgrove.registry.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockItemTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/** Item tags mirroring block tags plus mod content that belongs in vanilla tag groups. */
public class ModItemTagProvider extends FabricTagsProvider.ItemTagsProvider {

    public ModItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                              FabricTagsProvider.BlockTagsProvider blockTags) {
        // The block tags provider is handed to the superclass, and copy draws the block tag
        // contents it mirrors onto item tags from it.
        super(output, registries, blockTags);
    }

    private static ResourceKey<Item> key(ItemLike item) {
        // Takes the key from the item's built-in registry holder, so the item must already be
        // registered.
        return item.asItem().builtInRegistryHolder().key();
    }

    // Item-side copies of the mod's own block tags.
    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // Each wood set has its own log tag. The set's name picks the block tag and its item twin,
        // so a new wood set gets its log item tag without changes here.
        for (ModBlocks.WoodSet wood : ModBlocks.woodSets()) {
            copy(ModTags.Blocks.logs(wood.name()), ModTags.Items.logs(wood.name()));
        }
        // The ore block tags are mirrored so the ore blocks' items carry the same grouping.
        copy(ModTags.Blocks.SUGAR_CRYSTAL_ORES, ModTags.Items.SUGAR_CRYSTAL_ORES);
        copy(ModTags.Blocks.CINNAMON_ORES, ModTags.Items.CINNAMON_ORES);

        // Mirror the vanilla block tags onto their item counterparts.
        copy(BlockItemTags.LOGS);
        copy(BlockItemTags.PLANKS);
        copy(BlockItemTags.WOODEN_STAIRS);
        copy(BlockItemTags.WOODEN_SLABS);
        copy(BlockItemTags.WOODEN_FENCES);
        copy(BlockItemTags.FENCE_GATES);
        copy(BlockItemTags.WOODEN_DOORS);
        copy(BlockItemTags.WOODEN_TRAPDOORS);
        copy(BlockItemTags.WOODEN_BUTTONS);
        copy(BlockItemTags.WOODEN_PRESSURE_PLATES);
        copy(BlockItemTags.STAIRS);
        copy(BlockItemTags.SLABS);
        copy(BlockItemTags.WALLS);
        copy(BlockItemTags.LEAVES);
        copy(BlockItemTags.SAPLINGS);
        copy(BlockItemTags.SMALL_FLOWERS);
        copy(BlockItemTags.SAND);

        // Sugar crystal is the only entry in the sugar crystal tool material tag.
        builder(ModTags.Items.SUGAR_CRYSTAL_TOOL_MATERIALS)
                .add(key(ModItems.SUGAR_CRYSTAL.get()));
        // Each mod tool joins the vanilla tag for its tool kind.
        builder(ItemTags.SWORDS).add(key(ModItems.CANDY_CANE_SWORD.get()));
        builder(ItemTags.PICKAXES).add(key(ModItems.SUGAR_CRYSTAL_PICKAXE.get()));
        builder(ItemTags.AXES).add(key(ModItems.SUGAR_CRYSTAL_AXE.get()));
        builder(ItemTags.SHOVELS).add(key(ModItems.SUGAR_CRYSTAL_SHOVEL.get()));
        builder(ItemTags.HOES).add(key(ModItems.SUGAR_CRYSTAL_HOE.get()));

        // Each Santa piece is tagged for the armor slot it fills.
        builder(ItemTags.HEAD_ARMOR).add(key(ModItems.SANTA_HAT.get()));
        builder(ItemTags.CHEST_ARMOR).add(key(ModItems.SANTA_COAT.get()));
        builder(ItemTags.LEG_ARMOR).add(key(ModItems.SANTA_TROUSERS.get()));
        builder(ItemTags.FOOT_ARMOR).add(key(ModItems.SANTA_BOOTS.get()));
        // All four Santa pieces go into the freeze-immune wearables tag, which vanilla checks when
        // deciding whether a wearer freezes in powder snow.
        builder(ItemTags.FREEZE_IMMUNE_WEARABLES)
                .add(key(ModItems.SANTA_HAT.get()),
                        key(ModItems.SANTA_COAT.get()),
                        key(ModItems.SANTA_TROUSERS.get()),
                        key(ModItems.SANTA_BOOTS.get()));

        // Gumdrops join the fox food tag.
        builder(ItemTags.FOX_FOOD).add(key(ModItems.GUMDROPS.get()));
    }
}
