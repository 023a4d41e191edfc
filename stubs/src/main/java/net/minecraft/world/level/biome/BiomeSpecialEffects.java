// Stand-in for Minecraft's net.minecraft.world.level.biome.BiomeSpecialEffects: a biome's water colour and grass/foliage tints.
package net.minecraft.world.level.biome;

import java.util.Optional;

public record BiomeSpecialEffects(int waterColor, Optional<Integer> grassColorOverride, Optional<Integer> foliageColorOverride) {
    public static class Builder {
        private int waterColor;
        private Integer grass, foliage;
        public Builder waterColor(int color) { waterColor = color; return this; }
        public Builder grassColorOverride(int color) { grass = color; return this; }
        public Builder foliageColorOverride(int color) { foliage = color; return this; }
        /**
         * Leaving the water colour unset gives 0 here, while Minecraft's builder throws for a
         * missing water colour.
         */
        public BiomeSpecialEffects build() { return new BiomeSpecialEffects(waterColor, Optional.ofNullable(grass), Optional.ofNullable(foliage)); }
    }
}
