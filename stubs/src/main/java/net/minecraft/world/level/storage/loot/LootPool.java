// Stand-in for Minecraft's LootPool: rolls, entries and conditions of one pool, built as JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;

/**
 * Builds only the pool's data-file JSON; there is no build step returning a LootPool, unlike
 * Minecraft's builder.
 */
public class LootPool {
    public static Builder lootPool() { return new Builder(); }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray entries = new JsonArray();
        Builder() { json.addProperty("rolls", 1); json.add("entries", entries); }
        public Builder setRolls(ContextIntProvider rolls) { json.add("rolls", rolls.toJson()); return this; }
        public Builder add(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry.toJson()); return this; }
        public Builder when(LootItemCondition.Builder condition) {
            if (!json.has("conditions")) json.add("conditions", new JsonArray());
            json.getAsJsonArray("conditions").add(condition.toJson());
            return this;
        }
        public JsonObject toJson() { return json; }
    }
}
