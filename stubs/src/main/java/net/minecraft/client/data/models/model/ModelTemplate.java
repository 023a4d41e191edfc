// Stand-in for Minecraft's ModelTemplate: a parent model with the texture slots it needs.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class ModelTemplate {
    private final Optional<Identifier> parent;
    private final Optional<String> suffix;
    private final List<TextureSlot> requiredSlots;
    public ModelTemplate(Optional<Identifier> parent, Optional<String> suffix, TextureSlot... requiredSlots) { this.parent = parent; this.suffix = suffix; this.requiredSlots = List.of(requiredSlots); }

    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return create(Identifier.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath() + suffix.orElse("")), textures, output);
    }
    public Identifier create(Identifier model, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        JsonObject json = new JsonObject(), tex = new JsonObject();
        for (TextureSlot slot : requiredSlots) if (!textures.slots.containsKey(slot)) throw new IllegalStateException("Model " + model + " is missing texture " + slot.id());
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        // Every slot in the mapping is written, not only the required ones as in Minecraft, and no
        // slot falls back to a parent slot.
        textures.slots.forEach((slot, t) -> tex.addProperty(slot.id(), t.toString()));
        if (tex.size() > 0) json.add("textures", tex);
        output.accept(model, json);
        return model;
    }
}
