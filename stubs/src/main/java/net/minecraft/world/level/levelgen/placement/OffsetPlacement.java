// Stand-in for Minecraft's OffsetPlacement: moves a position by triangular random offsets.
package net.minecraft.world.level.levelgen.placement;

public record OffsetPlacement(int xzSpread, int ySpread) implements PlacementModifier {
    public static OffsetPlacement ofTriangle(int xzSpread, int ySpread) { return new OffsetPlacement(xzSpread, ySpread); }
}
