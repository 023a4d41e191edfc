// Stand-in for Minecraft's RarityFilter: passes once in a given number of tries.
package net.minecraft.world.level.levelgen.placement;

public record RarityFilter(int chance) implements PlacementModifier {
    public static RarityFilter onAverageOnceEvery(int chance) { return new RarityFilter(chance); }
}
