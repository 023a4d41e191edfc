// Stand-in for Minecraft's PlacementUtils: helpers registering placed features.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.*;

public class PlacementUtils {
    public static final PlacementModifier HEIGHTMAP = new HeightmapPlacement(Heightmap.Types.MOTION_BLOCKING);
    public static final PlacementModifier HEIGHTMAP_WORLD_SURFACE = new HeightmapPlacement(Heightmap.Types.WORLD_SURFACE);
    public static void register(BootstrapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<Feature> feature, List<PlacementModifier> modifiers) {
        context.register(key, new PlacedFeature(feature, List.copyOf(modifiers)));
    }
    public static void register(BootstrapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<Feature> feature, PlacementModifier... modifiers) {
        register(context, key, feature, List.of(modifiers));
    }
    /**
     * No check here; Minecraft throws unless 1/extraChance is a whole number, so 0.3 fails.
     */
    public static PlacementModifier countExtra(int count, float extraChance, int extraCount) {
        return new CountPlacement(count, extraChance, extraCount);
    }
}
