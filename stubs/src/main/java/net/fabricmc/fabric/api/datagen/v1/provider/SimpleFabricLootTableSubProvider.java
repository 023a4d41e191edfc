// Stand-in for Fabric API's SimpleFabricLootTableSubProvider: collects keyed loot tables and writes data/<ns>/loot_table/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public abstract class SimpleFabricLootTableSubProvider implements DataProvider {
    private final FabricPackOutput output;
    private final LootContextParamSet paramSet;
    protected SimpleFabricLootTableSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries, LootContextParamSet paramSet) {
        // The registries future is dropped here, while the real class keeps it for lookups during
        // generation.
        this.output = output; this.paramSet = paramSet;
    }
    public abstract void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output);

    public void run() throws IOException {
        Map<ResourceKey<LootTable>, LootTable.Builder> tables = new LinkedHashMap<>();
        generate((key, table) -> { if (tables.put(key, table) != null) throw new IllegalStateException("Duplicate loot table " + key); });
        for (Map.Entry<ResourceKey<LootTable>, LootTable.Builder> e : tables.entrySet()) write(output, paramSet, e.getKey(), e.getValue());
    }

    static void write(FabricPackOutput output, LootContextParamSet set, ResourceKey<LootTable> key, LootTable.Builder table) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + set.name());
        table.toJson().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        output.write("data/" + key.location().getNamespace() + "/loot_table/" + key.location().getPath() + ".json", json);
    }
}
