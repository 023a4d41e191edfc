// Stand-in for Minecraft's ItemModelGenerators: flat item models and their item definitions.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * The item output here receives the model id, whereas Minecraft's item model output takes an
 * unbaked plain model wrapping that id.
 */
public class ItemModelGenerators {
    private final BiConsumer<Item, Identifier> itemModelOutput;
    private final BiConsumer<Identifier, JsonObject> modelOutput;
    public ItemModelGenerators(BiConsumer<Item, Identifier> itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) { this.itemModelOutput = itemModelOutput; this.modelOutput = modelOutput; }
    static Identifier modelLocation(Item item) { Identifier id = BuiltInRegistries.ITEM.getKey(item); return Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()); }
    public void generateFlatItem(Item item, ModelTemplate template) {
        itemModelOutput.accept(item, template.create(modelLocation(item), new TextureMapping().put(TextureSlot.LAYER0, TextureMapping.getItemTexture(item)), modelOutput));
    }
}
