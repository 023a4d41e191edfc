// Stand-in for Fabric API's FabricTagsProvider: collects tag entries and writes data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagsProvider<T> implements DataProvider {
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> registries;
    final Map<TagKey<T>, List<String>> tags = new LinkedHashMap<>();
    protected FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output; this.registryKey = registryKey; this.registries = registries;
    }
    protected abstract void addTags(HolderLookup.Provider registries);
    protected TagBuilder<T> builder(TagKey<T> tag) { return new TagBuilder<>(tags.computeIfAbsent(tag, t -> new ArrayList<>())); }

    public void run() throws IOException {
        addTags(registries.join());
        for (Map.Entry<TagKey<T>, List<String>> e : tags.entrySet()) {
            JsonObject json = new JsonObject();
            JsonArray values = new JsonArray();
            e.getValue().forEach(values::add);
            json.add("values", values);
            output.write("data/" + e.getKey().location().getNamespace() + "/tags/" + registryKey.location().getPath() + "/" + e.getKey().location().getPath() + ".json", json);
        }
    }

    public static final class TagBuilder<T> {
        private final List<String> values;
        TagBuilder(List<String> values) { this.values = values; }
        @SafeVarargs public final TagBuilder<T> add(ResourceKey<T>... keys) { for (ResourceKey<T> k : keys) values.add(k.location().toString()); return this; }
        public TagBuilder<T> addTag(TagKey<T> tag) { values.add("#" + tag.location()); return this; }
    }

    public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
        public BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { super(output, Registries.BLOCK, registries); }
    }

    public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
        private final BlockTagsProvider blockTags;
        public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries, BlockTagsProvider blockTags) {
            super(output, Registries.ITEM, registries);
            this.blockTags = blockTags;
        }
        /**
         * The block tag's entries are copied as they stand at this call, so the block provider
         * must have run first or nothing is copied. The real provider resolves the copy only when
         * the item tags are built.
         */
        protected void copy(TagKey<Block> blockTag, TagKey<Item> itemTag) { builder(itemTag).values.addAll(blockTags.tags.getOrDefault(blockTag, List.of())); }
        protected void copy(BlockItemTags tags) { copy(tags.block(), tags.item()); }
    }
}
