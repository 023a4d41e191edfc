// Stand-in for Minecraft's net.minecraft.world.item.SpawnEggItem: an item naming the entity type it spawns.
package net.minecraft.world.item;

public class SpawnEggItem extends Item {
    public SpawnEggItem(Properties properties) { super(properties); }
}
