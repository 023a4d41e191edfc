// Stand-in for Minecraft's LootItemKilledByPlayerCondition: passes when a player killed.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemKilledByPlayerCondition {
    public static LootItemCondition.Builder killedByPlayer() { return LootItemCondition.of("minecraft:killed_by_player"); }
}
