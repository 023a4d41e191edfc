// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider: a loot count, kept as its JSON form.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import com.google.gson.JsonElement;

public interface ContextIntProvider {
    JsonElement toJson();
}
