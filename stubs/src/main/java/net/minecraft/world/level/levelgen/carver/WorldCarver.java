// Stand-in for Minecraft's net.minecraft.world.level.levelgen.carver.WorldCarver: a cave carver entry (carving is not rebuilt).
package net.minecraft.world.level.levelgen.carver;

public class WorldCarver {
}
