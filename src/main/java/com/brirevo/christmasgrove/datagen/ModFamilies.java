package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.BlockFamily;
import net.minecraft.world.level.block.Block;

/** The mod's block families, built lazily from the registered stone and wood sets. */
final class ModFamilies {

    private ModFamilies() {}

    /**
     * Built on the first call and cached after that. The stone and wood sets must be fully
     * registered before then, because later sets never appear.
     */
    private static List<BlockFamily> stone;
    private static List<BlockFamily> wood;

    static List<BlockFamily> stone() {
        if (stone == null) {
            stone = new ArrayList<>();
            for (ModBlocks.StoneSet set : ModBlocks.stoneSets()) {
                BlockFamily.Builder builder = new BlockFamily.Builder((Block) set.base().get())
                        .stairs((Block) set.stairs().get())
                        .slab((Block) set.slab().get());
                // The wall is optional. A stone set without one still gets a family with its base,
                // stairs and slab.
                if (set.wall() != null) builder.wall((Block) set.wall().get());
                stone.add(builder.getFamily());
            }
        }
        return stone;
    }

    static List<BlockFamily> wood() {
        if (wood == null) {
            wood = new ArrayList<>();
            for (ModBlocks.WoodSet set : ModBlocks.woodSets()) {
                // Every wood set must supply all nine shapes. The "wooden" prefix and "has_planks"
                // trigger put these recipes in the same recipe-book groups and unlock criterion
                // name as the vanilla wooden families.
                wood.add(new BlockFamily.Builder((Block) set.planks().get())
                        .stairs((Block) set.stairs().get())
                        .slab((Block) set.slab().get())
                        .fence((Block) set.fence().get())
                        .fenceGate((Block) set.fenceGate().get())
                        .door((Block) set.door().get())
                        .trapdoor((Block) set.trapdoor().get())
                        .button((Block) set.button().get())
                        .pressurePlate((Block) set.pressurePlate().get())
                        .recipeGroupPrefix("wooden")
                        .recipeUnlockedBy("has_planks")
                        .getFamily());
            }
        }
        return wood;
    }
}
