// Stand-in for Minecraft's CopyComponentsFunction: copies data components from a source.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class CopyComponentsFunction {
    public static Builder copyComponentsFromBlockEntity(LootContextParam<? extends BlockEntity> source) { return new Builder(source.name()); }

    public static class Builder implements LootItemFunction.Builder {
        private final JsonObject json = LootItemFunction.of("minecraft:copy_components");
        private final JsonArray include = new JsonArray();
        Builder(String source) { json.addProperty("source", source); json.add("include", include); }
        public Builder include(DataComponentType<?> type) { include.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString()); return this; }
        public JsonObject toJson() { return json; }
    }
}
