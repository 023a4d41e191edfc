// Stand-in for Minecraft's LootItemFunction: a loot stack function, kept as its JSON form.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    interface Builder {
        JsonObject toJson();
    }
    static JsonObject of(String type) { JsonObject o = new JsonObject(); o.addProperty("function", type); return o; }
}
