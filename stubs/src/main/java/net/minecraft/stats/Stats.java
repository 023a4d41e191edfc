// Stand-in for Minecraft's net.minecraft.stats.Stats: the custom stats in use (by id).
package net.minecraft.stats;

import net.minecraft.resources.Identifier;

public final class Stats {
    public static final Identifier TALKED_TO_VILLAGER = Identifier.withDefaultNamespace("talked_to_villager");
}
