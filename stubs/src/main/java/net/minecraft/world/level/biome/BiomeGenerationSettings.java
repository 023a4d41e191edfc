// Stand-in for Minecraft's net.minecraft.world.level.biome.BiomeGenerationSettings: a biome's carvers and placed features per generation step.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

@SuppressWarnings("rawtypes")
public record BiomeGenerationSettings(List<Holder<WorldCarver>> carvers, Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features) {
    public static class Builder {
        private final List<Holder<WorldCarver>> carvers = new ArrayList<>();
        private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);
        /**
         * Both getters are ignored here.
         */
        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<WorldCarver> worldCarvers) {}
        public Builder addCarver(Holder<WorldCarver> carver) { carvers.add(carver); return this; }
        public Builder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) { features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature); return this; }
        /**
         * The builder's own list and map go into the record uncopied, so later builder calls still
         * change it; Minecraft copies them.
         */
        public BiomeGenerationSettings build() { return new BiomeGenerationSettings(carvers, features); }
    }
}
