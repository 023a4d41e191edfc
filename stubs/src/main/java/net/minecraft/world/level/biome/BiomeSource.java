// Stand-in for Minecraft's net.minecraft.world.level.biome.BiomeSource: the biome at a quart (4-block) position of a dimension.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    public abstract Holder<Biome> getNoiseBiome(int quartX, int quartY, int quartZ);
}
