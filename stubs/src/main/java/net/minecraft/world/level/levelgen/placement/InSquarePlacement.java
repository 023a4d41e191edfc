// Stand-in for Minecraft's InSquarePlacement: spreads a position within its chunk.
package net.minecraft.world.level.levelgen.placement;

public final class InSquarePlacement implements PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();
    public static InSquarePlacement spread() { return INSTANCE; }
}
