// Stand-in for Minecraft's VerticalAnchor: a fixed y used by height ranges.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int y) {
    public static VerticalAnchor absolute(int y) { return new VerticalAnchor(y); }
}
