/*
 * Holds resource keys for the grove dimension and its five biomes, each made from Constants.id. It
 * only builds keys and registers nothing.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.Constants;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public final class ModDimensions {
    public static final ResourceKey<Level> GROVE =
            ResourceKey.create(Registries.DIMENSION, Constants.id("christmas_grove"));

    public static final ResourceKey<Biome> GROVE_BIOME = biome("gingerbread_grove");
    public static final ResourceKey<Biome> FESTIVE_FIR_FOREST = biome("festive_fir_forest");
    public static final ResourceKey<Biome> FROSTED_FLATS = biome("frosted_flats");
    public static final ResourceKey<Biome> PEPPERMINT_PEAKS = biome("peppermint_peaks");
    public static final ResourceKey<Biome> COCOA_SEA = biome("cocoa_sea");

    private ModDimensions() {
    }

    /**
     * Wraps a name as a key in the biome registry; for example, cocoa_sea becomes the BIOME key
     * for Constants.id("cocoa_sea").
     */
    private static ResourceKey<Biome> biome(String name) {
        return ResourceKey.create(Registries.BIOME, Constants.id(name));
    }
}
