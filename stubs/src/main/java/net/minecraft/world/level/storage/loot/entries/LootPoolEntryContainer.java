// Stand-in for Minecraft's LootPoolEntryContainer: a pool entry, built as its JSON form.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        protected final JsonObject json = new JsonObject();
        @SuppressWarnings("unchecked") protected T self() { return (T) this; }
        public T when(LootItemCondition.Builder condition) {
            if (!json.has("conditions")) json.add("conditions", new JsonArray());
            json.getAsJsonArray("conditions").add(condition.toJson());
            return self();
        }
        public JsonObject toJson() { return json; }
    }
}
