/*
 * Builds the five custom biomes when the biome registry is bootstrapped. bootstrap looks up placed
 * features and carvers, then for each biome key chains a Features helper that collects generation
 * features by decoration step plus a spawn list, and hands it with climate, colour and particle
 * values to biome(), which assembles the Biome. A Features chain must be complete before biome()
 * runs, since biome() builds both its spawn settings and its generation settings. Placed-feature
 * keys are resolved through the lookup, so every key referenced here has to exist in the
 * placed-feature registry.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModDimensions;
import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.worldgen.ModPlacedFeatures;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.Carvers;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ARGB;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.attribute.AmbientParticle;
import net.minecraft.world.attribute.AmbientSounds;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Data-driven biome definitions, registered through {@link ChristmasGroveDataGen#buildRegistry}:
 * climate, colours, ambience, spawns and generation lists for each biome.
 */
final class ModBiomes {
    private ModBiomes() {}

    static void bootstrap(BootstrapContext<Biome> context) {
        var placed = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<WorldCarver> carvers = context.lookup(Registries.CARVER);

        // Arguments are temperature, downfall, colours (sky, fog, water, water fog), then ambient
        // white-ash density. Creature weights here are 12, 5 and 2, so a creature pick lands on
        // the gingerbread man 12 times in 19.
        context.register(ModDimensions.GROVE_BIOME, biome(0.70f, 0.4f, colours(0x9EC3F0, 0xEAF0FA, 0x6B3E26, 0x3D2214), 0.012f,
                features(placed, carvers)
                        .vegetal(ModPlacedFeatures.CANDY_CANE_TREES, ModPlacedFeatures.SPARSE_FESTIVE_FIR_TREES,
                                ModPlacedFeatures.GUMDROP_BUSHES, ModPlacedFeatures.SWEET_FLOWERS,
                                ModPlacedFeatures.SUGAR_GRASS, ModPlacedFeatures.GIFT_BOXES)
                        .spawn(MobCategory.CREATURE, ModEntities.GINGERBREAD_MAN.get(), 12, 2, 4)
                        .spawn(MobCategory.CREATURE, ModEntities.PEPPERMINT_PUP.get(), 5, 1, 3)
                        .spawn(MobCategory.CREATURE, ModEntities.ELF.get(), 2, 1, 2)
                        .landMonsters()));

        context.register(ModDimensions.FESTIVE_FIR_FOREST, biome(0.30f, 0.8f, colours(0x86AEE6, 0xDCE6F6, 0x6B3E26, 0x3D2214), 0.020f,
                features(placed, carvers)
                        .vegetal(ModPlacedFeatures.DENSE_FESTIVE_FIR_TREES, ModPlacedFeatures.SWEET_FLOWERS,
                                ModPlacedFeatures.SUGAR_GRASS, ModPlacedFeatures.GIFT_BOXES_COMMON)
                        .spawn(MobCategory.CREATURE, ModEntities.REINDEER.get(), 8, 2, 4)
                        .spawn(MobCategory.CREATURE, ModEntities.GINGERBREAD_MAN.get(), 6, 1, 3)
                        .spawn(MobCategory.CREATURE, ModEntities.ELF.get(), 3, 1, 3)
                        .landMonsters()));

        // Frosted Flats adds an extra evil snowman entry after landMonsters, so its monster
        // weights are 60, 45, 35 and 40; the two snowman entries together get 75 of every 180.
        context.register(ModDimensions.FROSTED_FLATS, biome(0.30f, 0.2f, colours(0xB4D2F4, 0xF2F6FC, 0x6B3E26, 0x3D2214), 0.025f,
                features(placed, carvers)
                        .local(ModPlacedFeatures.FROSTING_PATCHES)
                        .surfaceStructures(ModPlacedFeatures.GIANT_CANDY_CANES)
                        .vegetal(ModPlacedFeatures.SPARSE_CANDY_CANE_TREES, ModPlacedFeatures.SUGAR_GRASS_DENSE,
                                ModPlacedFeatures.SWEET_FLOWERS, ModPlacedFeatures.GIFT_BOXES)
                        .spawn(MobCategory.CREATURE, ModEntities.REINDEER.get(), 12, 3, 6)
                        .spawn(MobCategory.CREATURE, ModEntities.GINGERBREAD_MAN.get(), 4, 1, 2)
                        .landMonsters()
                        .spawn(MobCategory.MONSTER, ModEntities.EVIL_SNOWMAN.get(), 40, 1, 3)));

        // ores() appends the extra cinnamon ore after the two base ores that the Features
        // constructor already put in the underground-ores step.
        context.register(ModDimensions.PEPPERMINT_PEAKS, biome(0.40f, 0.3f, colours(0xB7A9EE, 0xEDE6FA, 0x6B3E26, 0x3D2214), 0.015f,
                features(placed, carvers)
                        .ores(ModPlacedFeatures.ORE_CINNAMON_EXTRA)
                        .vegetal(ModPlacedFeatures.SPARSE_FESTIVE_FIR_TREES, ModPlacedFeatures.SUGAR_GRASS)
                        .spawn(MobCategory.CREATURE, ModEntities.REINDEER.get(), 4, 1, 3)
                        .landMonsters()));

        // Cocoa Sea calls neither spawn nor landMonsters, so its spawn settings come from an empty
        // builder.
        context.register(ModDimensions.COCOA_SEA, biome(0.80f, 0.5f, colours(0xF2B88C, 0xF0D2B8, 0x5A3420, 0x2E1A10), 0.006f,
                features(placed, carvers)
                        .surfaceStructures(ModPlacedFeatures.MARSHMALLOW_ISLANDS)));
    }

    /** Sky / fog / water colours for one biome, as 0xRRGGBB. */
    private record Colours(int sky, int fog, int water, int waterFog) {}

    private static Colours colours(int sky, int fog, int water, int waterFog) {
        return new Colours(sky, fog, water, waterFog);
    }

    /** The layout every biome shares: fixed grass and foliage tints, no precipitation, ambient flakes and cave sounds. */
    private static Biome biome(float temperature, float downfall, Colours c, float flakes, Features features) {
        // Only the water colour goes through the special-effects builder; sky, fog and water-fog
        // colours are set below as environment attributes, converted from 0xRRGGBB to a float
        // vector by ARGB.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .waterColor(c.water())
                .grassColorOverride(0xE8D5CB)
                .foliageColorOverride(0xE8828E)
                .build();
        // Precipitation is switched off for every biome, whatever temperature is passed.
        return new Biome.BiomeBuilder()
                .hasPrecipitation(false)
                .temperature(temperature)
                .downfall(downfall)
                .specialEffects(effects)
                .setAttribute(EnvironmentAttributes.SKY_COLOR, ARGB.vector3fFromRGB24(c.sky()))
                .setAttribute(EnvironmentAttributes.FOG_COLOR, ARGB.vector3fFromRGB24(c.fog()))
                .setAttribute(EnvironmentAttributes.WATER_FOG_COLOR, ARGB.vector3fFromRGB24(c.waterFog()))
                .setAttribute(EnvironmentAttributes.AMBIENT_PARTICLES, AmbientParticle.of(ParticleTypes.WHITE_ASH, flakes))
                .setAttribute(EnvironmentAttributes.AMBIENT_SOUNDS, AmbientSounds.LEGACY_CAVE_SETTINGS)
                .mobSpawnSettings(features.spawns.build())
                .generationSettings(features.build())
                .build();
    }

    private static Features features(HolderGetter<PlacedFeature> placed, HolderGetter<WorldCarver> carvers) {
        return new Features(placed, carvers);
    }

    /** Generation-feature shorthand: every biome here is built from the same building blocks. */
    private static final class Features {
        private final HolderGetter<PlacedFeature> placed;
        private final BiomeGenerationSettings.Builder builder;
        /**
         * Left package-visible so biome() can build the spawn settings; the chained spawn() calls
         * fill it.
         */
        final MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder();

        Features(HolderGetter<PlacedFeature> placed, HolderGetter<WorldCarver> carvers) {
            this.placed = placed;
            this.builder = new BiomeGenerationSettings.Builder(placed, carvers);
            // Every biome gets caves and the base ores.
            this.builder.addCarver(carvers.getOrThrow(Carvers.CAVE));
            // The base ore keys go through add() like every other key, so they are resolved with
            // getOrThrow and fail the run if absent from the lookup.
            add(GenerationStep.Decoration.UNDERGROUND_ORES,
                    ModPlacedFeatures.ORE_SUGAR_CRYSTAL, ModPlacedFeatures.ORE_CINNAMON);
        }

        /**
         * Shared by the step-named wrappers below: each key is resolved in order and appended to
         * the given decoration step, and returning this lets calls chain. Order within a step
         * follows call order, so vegetal(A, B) adds A before B.
         */
        @SafeVarargs
        private Features add(GenerationStep.Decoration step, ResourceKey<PlacedFeature>... keys) {
            for (ResourceKey<PlacedFeature> key : keys) {
                builder.addFeature(step, placed.getOrThrow(key));
            }
            return this;
        }

        @SafeVarargs
        final Features local(ResourceKey<PlacedFeature>... keys) {
            return add(GenerationStep.Decoration.LOCAL_MODIFICATIONS, keys);
        }

        @SafeVarargs
        final Features surfaceStructures(ResourceKey<PlacedFeature>... keys) {
            return add(GenerationStep.Decoration.SURFACE_STRUCTURES, keys);
        }

        @SafeVarargs
        final Features ores(ResourceKey<PlacedFeature>... keys) {
            return add(GenerationStep.Decoration.UNDERGROUND_ORES, keys);
        }

        @SafeVarargs
        final Features vegetal(ResourceKey<PlacedFeature>... keys) {
            return add(GenerationStep.Decoration.VEGETAL_DECORATION, keys);
        }

        /** Adds a spawn entry to this biome's spawn list. */
        Features spawn(MobCategory category, EntityType<?> type, int weight, int min, int max) {
            // UniformInt.of(min, max) makes the group size a uniform pick between min and max; the
            // weight is relative to other entries of the same category in this biome.
            spawns.addSpawn(type, category, weight, UniformInt.of(min, max));
            return this;
        }

        /** The shared land-monster spawns. */
        Features landMonsters() {
            // Every biome except Cocoa Sea calls this; monster weights 60, 45 and 35 total 140, so
            // a gumdrop blob is picked 60 times in 140.
            return spawn(MobCategory.MONSTER, ModEntities.GUMDROP_BLOB.get(), 60, 1, 3)
                    .spawn(MobCategory.MONSTER, ModEntities.COOKIE_SOLDIER.get(), 45, 1, 2)
                    .spawn(MobCategory.MONSTER, ModEntities.EVIL_SNOWMAN.get(), 35, 1, 2);
        }

        /**
         * Called from biome() once per biome to produce its generation settings.
         */
        BiomeGenerationSettings build() {
            return builder.build();
        }
    }
}
