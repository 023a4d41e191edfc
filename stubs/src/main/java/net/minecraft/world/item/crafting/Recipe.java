// Stand-in for Minecraft's Recipe: a recipe, kept as its data-file JSON form.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

public interface Recipe<T> {
    JsonObject toJson();
}
