// Stand-in for Minecraft's LootItem: an entry dropping one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class LootItem extends UniformContainerBase {
    public static UniformContainerBase.Builder<?> lootTableItem(ItemLike item) {
        ItemBuilder b = new ItemBuilder();
        b.json.addProperty("type", "minecraft:item");
        b.json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return b;
    }
    static final class ItemBuilder extends UniformContainerBase.Builder<ItemBuilder> {}
}
