// Stand-in for Fabric API's DataGeneratorEntrypoint: the mod's "fabric-datagen" entrypoint.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.core.RegistrySetBuilder;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator generator);
    /**
     * Abstract here, so every entrypoint must implement it, unlike Fabric API's empty default
     * method.
     */
    void buildRegistry(RegistrySetBuilder registryBuilder);
}
