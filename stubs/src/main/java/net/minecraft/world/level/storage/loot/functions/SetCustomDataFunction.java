// Stand-in for Minecraft's SetCustomDataFunction: puts a tag in a stack's custom data.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.nbt.CompoundTag;

public class SetCustomDataFunction {
    /**
     * LootTable here throws when rolling this function.
     */
    public static LootItemFunction.Builder setCustomData(CompoundTag tag) {
        return () -> { JsonObject o = LootItemFunction.of("minecraft:set_custom_data"); o.addProperty("tag", tag.toString()); return o; };
    }
}
