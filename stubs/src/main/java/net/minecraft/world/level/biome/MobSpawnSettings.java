// Stand-in for Minecraft's net.minecraft.world.level.biome.MobSpawnSettings: a biome's weighted spawn entries per mob category.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public record MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners) {
    public record SpawnerData(EntityType<?> type, int weight, UniformInt count) {}

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
        public Builder addSpawn(EntityType<?> type, MobCategory category, int weight, UniformInt count) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(new SpawnerData(type, weight, count));
            return this;
        }
        /**
         * build hands over the builder's own map, so later addSpawn calls change settings already
         * built; Minecraft's builder builds copies.
         */
        public MobSpawnSettings build() { return new MobSpawnSettings(spawners); }
    }
}
