// Stand-in for Minecraft's BiomeFilter: keeps positions whose biome lists the feature.
package net.minecraft.world.level.levelgen.placement;

/**
 * This carries no test, while the game's filter drops positions whose biome does not list the
 * feature.
 */
public final class BiomeFilter implements PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();
    public static BiomeFilter biome() { return INSTANCE; }
}
