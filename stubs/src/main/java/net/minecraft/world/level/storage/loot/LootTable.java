// Stand-in for Minecraft's LootTable: a loot table in its data-file JSON form, built and rolled.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/**
 * Rolls straight from the JSON, handling only the conditions, functions and constant or uniform
 * counts matched below and throwing UnsupportedOperationException on any other, where Minecraft
 * supports them all.
 */
public class LootTable {
    public final JsonObject json;
    public LootTable(JsonObject json) { this.json = json; }
    public static Builder lootTable() { return new Builder(); }

    public List<ItemStack> getRandomItems(LootParams params) {
        RandomSource random = params.level().getRandom();
        List<ItemStack> drops = new ArrayList<>();
        for (JsonElement p : array(json, "pools")) {
            JsonObject pool = p.getAsJsonObject();
            if (!passes(pool, params)) continue;
            List<JsonObject> entries = new ArrayList<>();
            int total = 0;
            for (JsonElement e : array(pool, "entries")) {
                if (!passes(e.getAsJsonObject(), params)) continue;
                entries.add(e.getAsJsonObject());
                total += weight(e.getAsJsonObject());
            }
            for (int roll = sample(pool.get("rolls"), random); roll > 0 && total > 0; roll--) {
                int pick = random.nextInt(total);
                JsonObject entry = entries.get(0);
                for (JsonObject e : entries) { entry = e; if ((pick -= weight(e)) < 0) break; }
                ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.get("name").getAsString())));
                for (JsonElement f : array(entry, "functions")) if (passes(f.getAsJsonObject(), params)) apply(f.getAsJsonObject(), stack, params);
                // Stacks are added as rolled, never split at the item's maximum stack size as
                // Minecraft does.
                drops.add(stack);
            }
        }
        return drops;
    }

    private static JsonArray array(JsonObject o, String name) { return o.has(name) ? o.getAsJsonArray(name) : new JsonArray(); }
    private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }

    private static int sample(JsonElement value, RandomSource random) {
        if (value.isJsonPrimitive()) return value.getAsInt();
        JsonObject o = value.getAsJsonObject();
        if (!o.get("type").getAsString().equals("minecraft:uniform")) throw new UnsupportedOperationException("number provider " + o.get("type"));
        int min = o.get("min").getAsInt();
        return min + random.nextInt(o.get("max").getAsInt() - min + 1);
    }

    private static boolean passes(JsonObject o, LootParams params) {
        for (JsonElement c : array(o, "conditions")) if (!test(c.getAsJsonObject(), params)) return false;
        return true;
    }

    // No explosions and no enchanted stacks in the stand-in: survives_explosion passes, enchantment levels are 0.
    private static boolean test(JsonObject c, LootParams params) {
        String type = c.get("condition").getAsString();
        switch (type) {
            case "minecraft:survives_explosion": return true;
            case "minecraft:killed_by_player": return params.params().get(LootContextParams.ATTACKING_ENTITY) instanceof Player;
            case "minecraft:random_chance": return params.level().getRandom().nextFloat() < c.get("chance").getAsFloat();
            case "minecraft:table_bonus": return params.level().getRandom().nextFloat() < c.getAsJsonArray("chances").get(0).getAsFloat();
            case "minecraft:inverted": return !test(c.getAsJsonObject("term"), params);
            case "minecraft:any_of":
                for (JsonElement t : array(c, "terms")) if (test(t.getAsJsonObject(), params)) return true;
                return false;
            case "minecraft:match_tool": {
                ItemStack tool = (ItemStack) params.params().get(LootContextParams.TOOL);
                JsonObject p = c.getAsJsonObject("predicate");
                // A predicate with "predicates" always fails here, and "items" must be a single id
                // string, whereas Minecraft also accepts lists and tags.
                return tool != null && !tool.isEmpty() && !p.has("predicates") && (!p.has("items") || p.get("items").getAsString().equals(BuiltInRegistries.ITEM.getKey(tool.getItem()).toString()));
            }
            case "minecraft:block_state_property": {
                BlockState state = (BlockState) params.params().get(LootContextParams.BLOCK_STATE);
                if (state == null || !BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString().equals(c.get("block").getAsString())) return false;
                for (Map.Entry<String, JsonElement> w : c.getAsJsonObject("properties").entrySet())
                    if (state.getValues().entrySet().stream().noneMatch(e -> e.getKey().getName().equals(w.getKey()) && name(e.getKey(), e.getValue()).equals(w.getValue().getAsString()))) return false;
                return true;
            }
            default: throw new UnsupportedOperationException("loot condition " + type);
        }
    }
    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(Property<T> property, Comparable<?> value) { return property.getName((T) value); }

    private static void apply(JsonObject function, ItemStack stack, LootParams params) {
        String type = function.get("function").getAsString();
        if (type.equals("minecraft:set_count")) stack.setCount(sample(function.get("count"), params.level().getRandom()));
        else if (type.equals("minecraft:copy_components") && function.get("source").getAsString().equals("block_entity")) {
            DataComponentMap from = ((BlockEntity) params.params().get(LootContextParams.BLOCK_ENTITY)).collectComponents();
            for (JsonElement id : array(function, "include")) copy(BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(id.getAsString())), from, stack);
        } else if (!type.equals("minecraft:explosion_decay") && !(type.equals("minecraft:apply_bonus") && function.get("formula").getAsString().equals("minecraft:ore_drops")))
            throw new UnsupportedOperationException("loot function " + type);
    }
    private static <T> void copy(DataComponentType<T> type, DataComponentMap from, ItemStack to) { T value = from.get(type); if (value != null) to.set(type, value); }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray pools = new JsonArray();
        Builder() { json.add("pools", pools); }
        public Builder withPool(LootPool.Builder pool) { pools.add(pool.toJson()); return this; }
        public JsonObject toJson() { return json; }
    }
}
