// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome: a biome's climate, effects, attributes, spawns and generation lists.
package net.minecraft.world.level.biome;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.attribute.EnvironmentAttribute;

public class Biome {
    private final boolean hasPrecipitation;
    private final float temperature, downfall;
    private final BiomeSpecialEffects specialEffects;
    private final Map<EnvironmentAttribute<?>, Object> attributes;
    private final MobSpawnSettings mobSettings;
    private final BiomeGenerationSettings generationSettings;

    private Biome(BiomeBuilder b) {
        hasPrecipitation = b.hasPrecipitation; temperature = b.temperature; downfall = b.downfall; specialEffects = b.specialEffects;
        attributes = new LinkedHashMap<>(b.attributes); mobSettings = b.mobSettings; generationSettings = b.generationSettings;
    }

    public static class BiomeBuilder {
        private boolean hasPrecipitation = true;
        private float temperature, downfall;
        private BiomeSpecialEffects specialEffects;
        private final Map<EnvironmentAttribute<?>, Object> attributes = new LinkedHashMap<>();
        private MobSpawnSettings mobSettings;
        private BiomeGenerationSettings generationSettings;
        public BiomeBuilder hasPrecipitation(boolean v) { hasPrecipitation = v; return this; }
        public BiomeBuilder temperature(float v) { temperature = v; return this; }
        public BiomeBuilder downfall(float v) { downfall = v; return this; }
        public BiomeBuilder specialEffects(BiomeSpecialEffects v) { specialEffects = v; return this; }
        public <T> BiomeBuilder setAttribute(EnvironmentAttribute<T> attribute, T value) { attributes.put(attribute, value); return this; }
        public BiomeBuilder mobSpawnSettings(MobSpawnSettings v) { mobSettings = v; return this; }
        public BiomeBuilder generationSettings(BiomeGenerationSettings v) { generationSettings = v; return this; }
        /**
         * Minecraft throws when temperature, downfall, effects, spawn or generation settings are
         * unset; this stub builds anyway and leaves nulls or zeros.
         */
        public Biome build() { return new Biome(this); }
    }
}
