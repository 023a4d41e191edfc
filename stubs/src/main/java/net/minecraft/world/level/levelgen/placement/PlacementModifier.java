// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacementModifier: one step of a placed feature's position rules.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
