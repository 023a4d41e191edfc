// Stand-in for Minecraft's net.minecraft.world.level.block.grower.TreeGrower: the tree features a sapling may grow into.
package net.minecraft.world.level.block.grower;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.levelgen.feature.Feature;

public record TreeGrower(String name, WeightedList<ResourceKey<Feature>> trees, WeightedList<ResourceKey<Feature>> megaTrees,
                         WeightedList<ResourceKey<Feature>> flowerTrees, ResourceKey<Feature> defaultTree) {}
