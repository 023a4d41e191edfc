// Stand-in for Minecraft's HeightRangePlacement: picks a y between two anchors.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

/**
 * Only stores its anchors; Minecraft's version picks a y between them.
 */
public record HeightRangePlacement(String distribution, VerticalAnchor min, VerticalAnchor max) implements PlacementModifier {
    public static HeightRangePlacement uniform(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement("uniform", min, max); }
    public static HeightRangePlacement triangle(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement("trapezoid", min, max); }
}
