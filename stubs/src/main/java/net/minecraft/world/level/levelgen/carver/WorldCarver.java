// Stand-in for Minecraft's WorldCarver: a cave carver entry (carving is not rebuilt).
package net.minecraft.world.level.levelgen.carver;

public class WorldCarver {
}
