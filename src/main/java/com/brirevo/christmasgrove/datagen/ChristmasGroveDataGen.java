/*
 * Registers the mod's data generators with Fabric: one pack receives model, language, loot, tag,
 * recipe and worldgen providers, and buildRegistry seeds the feature, placed-feature and biome
 * registries that worldgen data is built from.
 */
package com.brirevo.christmasgrove.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;

/**
 * The data-generation entrypoint: registers every provider and the worldgen registries they build on.
 */
public class ChristmasGroveDataGen implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        FabricDataGenerator.Pack pack = generator.createPack();
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModLanguageProvider::new);
        pack.addProvider(ModBlockLootProvider::new);
        pack.addProvider(ModChestLootProvider::new);
        pack.addProvider(ModEntityLootProvider::new);
        // Kept so the item-tag provider can build on the block tags.
        var blockTags = pack.addProvider(ModBlockTagProvider::new);
        // The lambda captures the block-tag provider instance returned above, so the item-tag
        // provider is built with a reference to it; this line has to come after that registration.
        pack.addProvider((output, registries) -> new ModItemTagProvider(output, registries, blockTags));
        pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModWorldgenProvider::new);
    }

    @Override
    public void buildRegistry(RegistrySetBuilder registryBuilder) {
        registryBuilder.add(Registries.FEATURE, ModWorldgen::features);
        registryBuilder.add(Registries.PLACED_FEATURE, ModWorldgen::placed);
        registryBuilder.add(Registries.BIOME, ModBiomes::bootstrap);
    }
}
