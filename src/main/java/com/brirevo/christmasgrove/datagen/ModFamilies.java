/*
 * Turns the registered stone and wood sets into block families, one per set. Each list is built on
 * its first call and cached in a static field. Later calls return the same list. Stone families
 * get stairs and slab, plus a wall when the set has one. Wood families get the full set of wooden
 * variants and recipe grouping settings.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.BlockFamily;

/** The mod's block families, built lazily from the registered stone and wood sets. */
final class ModFamilies {

    private ModFamilies() {}

    /**
     * Stays null until stone() first runs. Callers receive this list itself, so any change they
     * make is seen by later callers.
     */
    private static List<BlockFamily> stone;
    private static List<BlockFamily> wood;

    /**
     * The first call resolves every block supplier with get(), so the blocks must already be
     * registered by then.
     */
    static List<BlockFamily> stone() {
        if (stone == null) {
            stone = new ArrayList<>();
            for (ModBlocks.StoneSet set : ModBlocks.stoneSets()) {
                BlockFamily.Builder builder = new BlockFamily.Builder(set.base().get())
                        .stairs(set.stairs().get())
                        .slab(set.slab().get());
                // A null wall means the stone set has no wall variant, so the family is built
                // without one.
                if (set.wall() != null) builder.wall(set.wall().get());
                stone.add(builder.getFamily());
            }
        }
        return stone;
    }

    /**
     * Uses the same caching as stone(), keyed on the wood field being null.
     */
    static List<BlockFamily> wood() {
        if (wood == null) {
            wood = new ArrayList<>();
            for (ModBlocks.WoodSet set : ModBlocks.woodSets()) {
                wood.add(new BlockFamily.Builder(set.planks().get())
                        .stairs(set.stairs().get())
                        .slab(set.slab().get())
                        .fence(set.fence().get())
                        .fenceGate(set.fenceGate().get())
                        .door(set.door().get())
                        .trapdoor(set.trapdoor().get())
                        .button(set.button().get())
                        .pressurePlate(set.pressurePlate().get())
                        .recipeGroupPrefix("wooden")
                        .recipeUnlockedBy("has_planks")
                        .getFamily());
            }
        }
        return wood;
    }
}
