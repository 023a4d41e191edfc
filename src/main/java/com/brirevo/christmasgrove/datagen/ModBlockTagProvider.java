/*
 * Fills vanilla and mod block tags for the mod's blocks: tool-mining tags, material tags, ore tool
 * tiers, and per-set tags for every stone and wood set that ModBlocks lists. Tags are written
 * through builder(tag), and several tags receive entries from more than one place
 * (MINEABLE_WITH_AXE, LEAVES, MINEABLE_WITH_HOE, and the stone-set tags inside loops), so each
 * call appends to that tag. ChristmasGroveDataGen passes this provider to the item-tag provider.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;

public class ModBlockTagProvider extends FabricTagsProvider.BlockTagsProvider {
    public ModBlockTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // Frosting and the two gingerbread blocks are also added to DIRT below.
        builder(BlockTags.MINEABLE_WITH_SHOVEL).add(
                key(ModBlocks.FROSTING.get()), key(ModBlocks.FROSTED_GINGERBREAD.get()),
                key(ModBlocks.GINGERBREAD.get()), key(ModBlocks.SUGAR_SAND.get()),
                key(ModBlocks.MARSHMALLOW_BLOCK.get()));
        builder(BlockTags.DIRT).add(
                key(ModBlocks.FROSTED_GINGERBREAD.get()), key(ModBlocks.GINGERBREAD.get()), key(ModBlocks.FROSTING.get()));
        // Sugar sand counts as sand and frosting as snow, besides their shovel tag.
        builder(BlockTags.SAND).add(key(ModBlocks.SUGAR_SAND.get()));
        builder(BlockTags.SNOW).add(key(ModBlocks.FROSTING.get()));

        // Held in a variable so the stone loop and the ore line below keep adding to one pickaxe
        // tag.
        var pickaxe = builder(BlockTags.MINEABLE_WITH_PICKAXE);
        for (ModBlocks.StoneSet set : ModBlocks.stoneSets()) {
            pickaxe.add(key(set.base().get()), key(set.stairs().get()), key(set.slab().get()));
            builder(BlockTags.STAIRS).add(key(set.stairs().get()));
            builder(BlockTags.SLABS).add(key(set.slab().get()));
            // Stone sets may have no wall; those get only base, stairs and slab tagged.
            if (set.wall() != null) {
                pickaxe.add(key(set.wall().get()));
                builder(BlockTags.WALLS).add(key(set.wall().get()));
            }
        }
        pickaxe.add(key(ModBlocks.SUGAR_CRYSTAL_ORE.get()), key(ModBlocks.CINNAMON_ORE.get()), key(ModBlocks.SUGAR_CRYSTAL_BLOCK.get()));
        // Tool tiers: sugar crystal ore and block need iron tools, while cinnamon ore needs stone.
        builder(BlockTags.NEEDS_IRON_TOOL).add(key(ModBlocks.SUGAR_CRYSTAL_ORE.get()), key(ModBlocks.SUGAR_CRYSTAL_BLOCK.get()));
        builder(BlockTags.NEEDS_STONE_TOOL).add(key(ModBlocks.CINNAMON_ORE.get()));
        builder(ModTags.Blocks.SUGAR_CRYSTAL_ORES).add(key(ModBlocks.SUGAR_CRYSTAL_ORE.get()));
        builder(ModTags.Blocks.CINNAMON_ORES).add(key(ModBlocks.CINNAMON_ORE.get()));

        var axe = builder(BlockTags.MINEABLE_WITH_AXE);
        for (ModBlocks.WoodSet wood : ModBlocks.woodSets()) {
            // Each wood's log, wood and both stripped forms go into a per-wood logs tag named from
            // wood.name(); LOGS and the axe tag then include that tag, so all four are covered,
            // while only the unstripped log is listed as a natural overworld log.
            builder(ModTags.Blocks.logs(wood.name())).add(
                    key(wood.log().get()), key(wood.wood().get()), key(wood.strippedLog().get()), key(wood.strippedWood().get()));
            builder(BlockTags.LOGS).addTag(ModTags.Blocks.logs(wood.name()));
            builder(BlockTags.OVERWORLD_NATURAL_LOGS).add(key(wood.log().get()));
            axe.addTag(ModTags.Blocks.logs(wood.name()));

            // Planks and every wooden building block of the set are axe-mineable; leaves and
            // sapling are not in this list.
            for (Block b : new Block[]{wood.planks().get(), wood.stairs().get(), wood.slab().get(), wood.fence().get(),
                    wood.fenceGate().get(), wood.door().get(), wood.trapdoor().get(), wood.button().get(), wood.pressurePlate().get()}) {
                axe.add(key(b));
            }
            builder(BlockTags.PLANKS).add(key(wood.planks().get()));
            builder(BlockTags.WOODEN_STAIRS).add(key(wood.stairs().get()));
            builder(BlockTags.WOODEN_SLABS).add(key(wood.slab().get()));
            builder(BlockTags.WOODEN_FENCES).add(key(wood.fence().get()));
            builder(BlockTags.FENCE_GATES).add(key(wood.fenceGate().get()));
            builder(BlockTags.WOODEN_DOORS).add(key(wood.door().get()));
            builder(BlockTags.WOODEN_TRAPDOORS).add(key(wood.trapdoor().get()));
            builder(BlockTags.WOODEN_BUTTONS).add(key(wood.button().get()));
            builder(BlockTags.WOODEN_PRESSURE_PLATES).add(key(wood.pressurePlate().get()));
            builder(BlockTags.LEAVES).add(key(wood.leaves().get()));
            // Wood leaves are hoe-mineable, matching the lit fir leaves below.
            builder(BlockTags.MINEABLE_WITH_HOE).add(key(wood.leaves().get()));
            builder(BlockTags.SAPLINGS).add(key(wood.sapling().get()));
        }

        // The lit fir leaves count as leaves and are hoe-mineable.
        for (Block lit : new Block[]{ModBlocks.RED_LIT_FIR_LEAVES.get(), ModBlocks.GOLD_LIT_FIR_LEAVES.get(),
                ModBlocks.BLUE_LIT_FIR_LEAVES.get()}) {
            builder(BlockTags.LEAVES).add(key(lit));
            builder(BlockTags.MINEABLE_WITH_HOE).add(key(lit));
        }
        builder(BlockTags.SMALL_FLOWERS).add(
                key(ModBlocks.LOLLIPOP_FLOWER.get()), key(ModBlocks.POINSETTIA.get()), key(ModBlocks.HOLLY.get()));
        // Breaks fast with a sword.
        builder(BlockTags.SWORD_EFFICIENT).add(key(ModBlocks.GUMDROP_BUSH.get()), key(ModBlocks.SUGAR_GRASS.get()));
        // Sugar grass can be overwritten by tree growth and by placement, like vanilla grass.
        builder(BlockTags.REPLACEABLE_BY_TREES).add(key(ModBlocks.SUGAR_GRASS.get()));
        builder(BlockTags.REPLACEABLE).add(key(ModBlocks.SUGAR_GRASS.get()));
        // Same tag as the axe builder above; the advent calendar is added to it directly.
        builder(BlockTags.MINEABLE_WITH_AXE).add(key(ModBlocks.ADVENT_CALENDAR.get()));
        // Only candy glass is impermeable; the pane is not added.
        builder(BlockTags.IMPERMEABLE).add(key(ModBlocks.CANDY_GLASS.get()));
    }

    /**
     * Resolves the block's key from its built-in registry holder, so the block must already be
     * registered when tags are generated.
     */
    private static ResourceKey<Block> key(Block block) {
        return block.builtInRegistryHolder().key();
    }
}
