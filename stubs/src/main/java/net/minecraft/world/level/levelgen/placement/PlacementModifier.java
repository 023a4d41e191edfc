// Stand-in for Minecraft's PlacementModifier: one step of a placed feature's position rules.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
