// Stand-in for Minecraft's Carvers: keys of the vanilla carvers.
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.carver.WorldCarver;

public class Carvers {
    public static final ResourceKey<WorldCarver> CAVE = ResourceKey.create(Registries.CARVER, Identifier.withDefaultNamespace("cave"));
}
