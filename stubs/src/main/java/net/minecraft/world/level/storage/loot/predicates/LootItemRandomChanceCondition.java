// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with a probability.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder randomChance(float chance) {
        return () -> { JsonObject o = LootItemCondition.of("minecraft:random_chance").toJson(); o.addProperty("chance", chance); return o; };
    }
}
