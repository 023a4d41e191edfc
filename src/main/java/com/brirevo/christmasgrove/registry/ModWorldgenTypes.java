/*
 * Registers worldgen types when the class loads: a tree decorator type wrapping StarTopDecorator's
 * codec, and the codecs of two features under their names. Unlike the entity and item
 * registrations, these go through plain register with factories that take no registry key. init
 * only triggers the loading.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.platform.Services;
import com.brirevo.christmasgrove.worldgen.GiantCandyCaneFeature;
import com.brirevo.christmasgrove.worldgen.MarshmallowIslandFeature;
import com.brirevo.christmasgrove.worldgen.StarTopDecorator;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * Worldgen type registrations: a tree decorator and the codecs of two custom
 * features.
 */
public final class ModWorldgenTypes {
    private ModWorldgenTypes() {
    }

    /**
     * The decorator type wraps the codec, so star-top decorator data is read and written through
     * StarTopDecorator.CODEC.
     */
    public static final Supplier<TreeDecoratorType<StarTopDecorator>> STAR_TOP =
            Services.REGISTRY.register(BuiltInRegistries.TREE_DECORATOR_TYPE, "star_top",
                    () -> new TreeDecoratorType<>(StarTopDecorator.CODEC));

    public static final Supplier<MapCodec<? extends Feature>> GIANT_CANDY_CANE =
            Services.REGISTRY.register(BuiltInRegistries.FEATURE_TYPE, "giant_candy_cane",
                    () -> GiantCandyCaneFeature.CODEC);
    public static final Supplier<MapCodec<? extends Feature>> MARSHMALLOW_ISLAND =
            Services.REGISTRY.register(BuiltInRegistries.FEATURE_TYPE, "marshmallow_island",
                    () -> MarshmallowIslandFeature.CODEC);

    /** No-op; calling it loads the class, which runs the registrations. */
    public static void init() {
    }
}
