// Stand-in for Minecraft's UniformContainerBase: a weighted entry with stack functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class UniformContainerBase extends LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        public T setWeight(int weight) { json.addProperty("weight", weight); return self(); }
        public T apply(LootItemFunction.Builder function) {
            if (!json.has("functions")) json.add("functions", new JsonArray());
            json.getAsJsonArray("functions").add(function.toJson());
            return self();
        }
    }
}
