// Stand-in for Minecraft's CountPlacement: repeats a position, with an optional extra count by chance.
package net.minecraft.world.level.levelgen.placement;

public record CountPlacement(int count, float extraChance, int extraCount) implements PlacementModifier {
    public static CountPlacement of(int count) { return new CountPlacement(count, 0, 0); }
}
