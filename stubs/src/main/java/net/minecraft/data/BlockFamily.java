// Stand-in for Minecraft's BlockFamily: a base block with its shaped variants, for models and recipes.
package net.minecraft.data;

import java.util.*;
import net.minecraft.world.level.block.Block;

public class BlockFamily {
    /**
     * Minecraft's Variant has more kinds, such as chiseled, cut, polished and sign.
     */
    public enum Variant { STAIRS, SLAB, WALL, FENCE, FENCE_GATE, DOOR, TRAPDOOR, BUTTON, PRESSURE_PLATE }
    private final Block baseBlock;
    private final Map<Variant, Block> variants = new LinkedHashMap<>();
    private String recipeGroupPrefix, recipeUnlockedBy;
    BlockFamily(Block baseBlock) { this.baseBlock = baseBlock; }
    public Block getBaseBlock() { return baseBlock; }
    public Map<Variant, Block> getVariants() { return variants; }
    /**
     * Gives null when unset here; Minecraft returns an Optional.
     */
    public String getRecipeGroupPrefix() { return recipeGroupPrefix; }

    public static class Builder {
        private final BlockFamily family;
        public Builder(Block baseBlock) { family = new BlockFamily(baseBlock); }
        private Builder put(Variant v, Block b) { family.variants.put(v, b); return this; }
        public Builder stairs(Block b) { return put(Variant.STAIRS, b); }
        public Builder slab(Block b) { return put(Variant.SLAB, b); }
        public Builder wall(Block b) { return put(Variant.WALL, b); }
        public Builder fence(Block b) { return put(Variant.FENCE, b); }
        public Builder fenceGate(Block b) { return put(Variant.FENCE_GATE, b); }
        public Builder door(Block b) { return put(Variant.DOOR, b); }
        public Builder trapdoor(Block b) { return put(Variant.TRAPDOOR, b); }
        public Builder button(Block b) { return put(Variant.BUTTON, b); }
        public Builder pressurePlate(Block b) { return put(Variant.PRESSURE_PLATE, b); }
        public Builder recipeGroupPrefix(String prefix) { family.recipeGroupPrefix = prefix; return this; }
        public Builder recipeUnlockedBy(String name) { family.recipeUnlockedBy = name; return this; }
        public BlockFamily getFamily() { return family; }
    }
}
