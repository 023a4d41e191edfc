// Stand-in for Minecraft's SpruceFoliagePlacer: a conical crown.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.UniformInt;

public record SpruceFoliagePlacer(UniformInt radius, UniformInt offset, UniformInt trunkHeight) implements FoliagePlacer {
}
