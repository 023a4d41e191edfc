// Stand-in for Fabric API's FabricModelProvider: writes assets/<ns>/blockstates, models and items JSON from the model generators.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.*;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

/**
 * Unlike Fabric API's provider, which takes a CachedOutput and returns a CompletableFuture, run
 * here works synchronously, takes nothing and writes each file straight through FabricPackOutput.
 */
public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;
    protected FabricModelProvider(FabricPackOutput output) { this.output = output; }
    public abstract void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator);
    public abstract void generateItemModels(ItemModelGenerators itemModelGenerator);

    public void run() throws IOException {
        Map<Block, JsonObject> states = new LinkedHashMap<>();
        Map<Identifier, JsonObject> models = new LinkedHashMap<>();
        Map<Item, Identifier> items = new LinkedHashMap<>();
        generateBlockStateModels(new BlockModelGenerators(s -> states.put(s.getKey(), s.getValue()), items::put, models::put));
        generateItemModels(new ItemModelGenerators(items::put, models::put));
        for (Block block : states.keySet()) if (block.asItem() != Items.AIR) items.putIfAbsent(block.asItem(), TextureMapping.getBlockTexture(block));
        for (Map.Entry<Block, JsonObject> e : states.entrySet()) write("blockstates", BuiltInRegistries.BLOCK.getKey(e.getKey()), e.getValue());
        for (Map.Entry<Identifier, JsonObject> e : models.entrySet()) write("models", e.getKey(), e.getValue());
        for (Map.Entry<Item, Identifier> e : items.entrySet()) {
            JsonObject json = new JsonObject(), model = new JsonObject();
            model.addProperty("type", "minecraft:model");
            model.addProperty("model", e.getValue().toString());
            json.add("model", model);
            write("items", BuiltInRegistries.ITEM.getKey(e.getKey()), json);
        }
    }
    private void write(String folder, Identifier id, JsonObject json) throws IOException { output.write("assets/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json", json); }
}
