// Stand-in for Minecraft's TextureMapping: texture slots filled with texture ids.
package net.minecraft.client.data.models.model;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TextureMapping {
    final Map<TextureSlot, Identifier> slots = new LinkedHashMap<>();
    public TextureMapping put(TextureSlot slot, Identifier texture) { slots.put(slot, texture); return this; }
    public static Identifier getBlockTexture(Block block) { return getBlockTexture(block, ""); }
    public static Identifier getBlockTexture(Block block, String suffix) { Identifier id = BuiltInRegistries.BLOCK.getKey(block); return Identifier.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath() + suffix); }
    public static Identifier getItemTexture(Item item) { Identifier id = BuiltInRegistries.ITEM.getKey(item); return Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()); }
}
