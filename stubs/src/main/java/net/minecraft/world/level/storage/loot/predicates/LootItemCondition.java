// Stand-in for Minecraft's LootItemCondition: a loot condition, kept as its JSON form.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    interface Builder {
        JsonObject toJson();
    }
    static Builder of(String type) { return () -> { JsonObject o = new JsonObject(); o.addProperty("condition", type); return o; }; }
}
