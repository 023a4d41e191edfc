// Stand-in for Fabric API's FabricLanguageProvider: collects translations and writes assets/<modid>/lang/<code>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Translations collect into a sorted map and a repeated key throws; unlike Fabric API, where run
 * takes a CachedOutput and returns a future, this run blocks on the registries and writes at once.
 */
public abstract class FabricLanguageProvider implements DataProvider {
    private final FabricPackOutput output;
    private final String languageCode;
    private final CompletableFuture<HolderLookup.Provider> registries;
    protected FabricLanguageProvider(FabricPackOutput output, String languageCode, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output; this.languageCode = languageCode; this.registries = registries;
    }
    public abstract void generateTranslations(HolderLookup.Provider registries, TranslationBuilder builder);

    public void run() throws IOException {
        Map<String, String> entries = new TreeMap<>();
        generateTranslations(registries.join(), (key, value) -> {
            if (entries.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
        });
        JsonObject json = new JsonObject();
        entries.forEach(json::addProperty);
        output.write("assets/" + output.getModId() + "/lang/" + languageCode + ".json", json);
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String key, String value);
        default void add(Block block, String value) { add(block.getDescriptionId(), value); }
        default void add(Item item, String value) { add(item.getDescriptionId(), value); }
        default void add(EntityType<?> type, String value) { add(type.getDescriptionId(), value); }
    }
}
