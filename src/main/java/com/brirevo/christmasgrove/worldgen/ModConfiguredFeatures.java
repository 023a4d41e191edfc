/*
 * Holds resource keys in the feature registry for the mod's trees, ground cover, ores and larger
 * landmarks. Each key is built by key from a name through Constants.id. The keys identify entries
 * and hold no feature themselves. The two tree keys are also read by ModTreeGrowers.
 */
package com.brirevo.christmasgrove.worldgen;

import com.brirevo.christmasgrove.Constants;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Resource keys for the mod's configured features, including the ones used by
 * the tree growers.
 */
public final class ModConfiguredFeatures {
    /**
     * ModTreeGrowers refers to these two keys, so renaming them changes which entry the saplings
     * grow.
     */
    public static final ResourceKey<Feature> CANDY_CANE_TREE = key("candy_cane_tree");
    public static final ResourceKey<Feature> FESTIVE_FIR_TREE = key("festive_fir_tree");

    public static final ResourceKey<Feature> SWEET_FLOWERS = key("sweet_flowers");
    public static final ResourceKey<Feature> SUGAR_GRASS = key("sugar_grass");
    public static final ResourceKey<Feature> GUMDROP_BUSHES = key("gumdrop_bushes");
    public static final ResourceKey<Feature> GIFT_BOXES = key("gift_boxes");

    public static final ResourceKey<Feature> ORE_SUGAR_CRYSTAL = key("ore_sugar_crystal");
    public static final ResourceKey<Feature> ORE_CINNAMON = key("ore_cinnamon");

    public static final ResourceKey<Feature> GIANT_CANDY_CANE = key("giant_candy_cane");
    public static final ResourceKey<Feature> MARSHMALLOW_ISLAND = key("marshmallow_island");
    public static final ResourceKey<Feature> FROSTING_PATCH = key("frosting_patch");

    /**
     * This is a constant holder only, so it has no instances.
     */
    private ModConfiguredFeatures() {}

    /**
     * The Registries.FEATURE part of the key keeps these keys apart from placed-feature keys that
     * have the same name.
     */
    public static ResourceKey<Feature> key(String name) {
        return ResourceKey.create(Registries.FEATURE, Constants.id(name));
    }
}
