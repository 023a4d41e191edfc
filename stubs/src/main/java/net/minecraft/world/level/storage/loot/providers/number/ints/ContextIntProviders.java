// Stand-in for Minecraft's ContextIntProviders: constant and uniform loot counts.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import com.google.gson.*;

public class ContextIntProviders {
    public static ContextIntProvider exactly(int value) { return () -> new JsonPrimitive(value); }
    public static ContextIntProvider between(int min, int max) {
        return () -> { JsonObject o = new JsonObject(); o.addProperty("type", "minecraft:uniform"); o.addProperty("min", min); o.addProperty("max", max); return o; };
    }
}
