// Stand-in for Minecraft's loot context parameter set: the kind of loot table ("chest", "entity", "block").
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
