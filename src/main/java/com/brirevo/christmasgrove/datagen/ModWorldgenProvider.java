/*
 * Feeds data generation with every entry already held in the feature, placed feature and biome
 * registries of the lookup it is given, so the generated pack holds exactly what was registered
 * there.
 */
package com.brirevo.christmasgrove.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;

/** Writes the configured features, placed features and biomes that buildRegistry builds. */
public class ModWorldgenProvider extends FabricDynamicRegistryProvider {
    public ModWorldgenProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void configure(HolderLookup.Provider registries, Entries entries) {
        // Configured features are added first, then placed features, then biomes; lookupOrThrow
        // throws if a registry is absent from the lookup.
        entries.addAll(registries.lookupOrThrow(Registries.FEATURE));
        entries.addAll(registries.lookupOrThrow(Registries.PLACED_FEATURE));
        entries.addAll(registries.lookupOrThrow(Registries.BIOME));
    }

    @Override
    public String getName() {
        // The name the data generator reports this provider under.
        return "Worldgen";
    }
}
