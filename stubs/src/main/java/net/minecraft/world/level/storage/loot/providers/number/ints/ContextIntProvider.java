// Stand-in for Minecraft's ContextIntProvider: a loot count, kept as its JSON form.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import com.google.gson.JsonElement;

public interface ContextIntProvider {
    JsonElement toJson();
}
