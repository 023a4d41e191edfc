// Stand-in for Minecraft's net.minecraft.world.level.biome.CheckerboardColumnBiomeSource ("minecraft:checkerboard"): biomes in squares of 2^scale chunks, cycling along x+z.
package net.minecraft.world.level.biome;

import java.util.List;
import net.minecraft.core.Holder;

public class CheckerboardColumnBiomeSource extends BiomeSource {
    private final List<Holder<Biome>> biomes;
    private final int shift;
    public CheckerboardColumnBiomeSource(List<Holder<Biome>> biomes, int scale) { this.biomes = List.copyOf(biomes); this.shift = scale + 2; }
    @Override public Holder<Biome> getNoiseBiome(int quartX, int quartY, int quartZ) { return biomes.get(Math.floorMod((quartX >> shift) + (quartZ >> shift), biomes.size())); }
}
