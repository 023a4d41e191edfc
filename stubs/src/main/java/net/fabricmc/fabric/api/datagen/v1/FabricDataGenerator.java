// Stand-in for Fabric API's FabricDataGenerator: collects providers into a pack and runs them.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public class FabricDataGenerator {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<DataProvider> providers = new ArrayList<>();
    public FabricDataGenerator(Path outputFolder, String modId, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = new FabricPackOutput(outputFolder, modId);
        this.registries = registries;
    }
    public Pack createPack() { return new Pack(); }
    /**
     * Runs the providers synchronously, one after another in the order they were added, and stops
     * at the first IOException, without the hash cache that the game's generator keeps.
     */
    public void run() throws IOException { for (DataProvider p : providers) p.run(); }

    public final class Pack {
        public <T extends DataProvider> T addProvider(Factory<T> factory) { T p = factory.create(output); providers.add(p); return p; }
        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) { T p = factory.create(output, registries); providers.add(p); return p; }
        public interface Factory<T extends DataProvider> { T create(FabricPackOutput output); }
        public interface RegistryDependentFactory<T extends DataProvider> { T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries); }
    }
}
