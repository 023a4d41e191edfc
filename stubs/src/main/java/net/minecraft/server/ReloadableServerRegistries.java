// Stand-in for Minecraft's net.minecraft.server.ReloadableServerRegistries: data-pack content read from the classpath (loot tables).
package net.minecraft.server;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class ReloadableServerRegistries {
    public static class Holder {
        public LootTable getLootTable(ResourceKey<LootTable> key) {
            JsonObject json = MinecraftServer.readJson("data/" + key.location().getNamespace() + "/loot_table/" + key.location().getPath() + ".json");
            return new LootTable(json != null ? json : new JsonObject());
        }
    }
}
