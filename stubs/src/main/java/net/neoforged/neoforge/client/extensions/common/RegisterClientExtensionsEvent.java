// Stand-in for NeoForge's net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent: collects client item extensions per item.
package net.neoforged.neoforge.client.extensions.common;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class RegisterClientExtensionsEvent extends Event {
    public final Map<Item, IClientItemExtensions> items = new LinkedHashMap<>();
    public void registerItem(IClientItemExtensions extensions, ItemLike... items) {
        for (ItemLike item : items) {
            if (this.items.putIfAbsent(item.asItem(), extensions) != null) throw new IllegalStateException("Duplicate client item extensions for " + item.asItem());
        }
    }
}
