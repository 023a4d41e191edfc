// Stand-in for Minecraft's SetItemCountFunction: sets a dropped stack's count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;

public class SetItemCountFunction {
    public static LootItemFunction.Builder setCount(ContextIntProvider count) {
        return () -> { JsonObject o = LootItemFunction.of("minecraft:set_count"); o.add("count", count.toJson()); return o; };
    }
}
