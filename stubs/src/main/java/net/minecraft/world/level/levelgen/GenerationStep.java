// Stand-in for Minecraft's GenerationStep: the feature decoration steps.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    /**
     * Only four of the game's steps are here, and their order differs: in the game
     * SURFACE_STRUCTURES comes before UNDERGROUND_ORES, so the ordinals do not match.
     */
    public enum Decoration { LOCAL_MODIFICATIONS, UNDERGROUND_ORES, SURFACE_STRUCTURES, VEGETAL_DECORATION }
}
