// Stand-in for Minecraft's loot context parameter key: names one value handed to a loot roll.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {
}
