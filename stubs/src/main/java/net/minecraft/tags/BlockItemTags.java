// Stand-in for Minecraft's net.minecraft.tags.BlockItemTags: vanilla block tags paired with the item tags of the same name.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record BlockItemTags(TagKey<Block> block, TagKey<Item> item) {
    public static final BlockItemTags FENCE_GATES = of(BlockTags.FENCE_GATES);
    public static final BlockItemTags LEAVES = of(BlockTags.LEAVES);
    public static final BlockItemTags LOGS = of(BlockTags.LOGS);
    public static final BlockItemTags PLANKS = of(BlockTags.PLANKS);
    public static final BlockItemTags SAND = of(BlockTags.SAND);
    public static final BlockItemTags SAPLINGS = of(BlockTags.SAPLINGS);
    public static final BlockItemTags SLABS = of(BlockTags.SLABS);
    public static final BlockItemTags SMALL_FLOWERS = of(BlockTags.SMALL_FLOWERS);
    public static final BlockItemTags STAIRS = of(BlockTags.STAIRS);
    public static final BlockItemTags WALLS = of(BlockTags.WALLS);
    public static final BlockItemTags WOODEN_BUTTONS = of(BlockTags.WOODEN_BUTTONS);
    public static final BlockItemTags WOODEN_DOORS = of(BlockTags.WOODEN_DOORS);
    public static final BlockItemTags WOODEN_FENCES = of(BlockTags.WOODEN_FENCES);
    public static final BlockItemTags WOODEN_PRESSURE_PLATES = of(BlockTags.WOODEN_PRESSURE_PLATES);
    public static final BlockItemTags WOODEN_SLABS = of(BlockTags.WOODEN_SLABS);
    public static final BlockItemTags WOODEN_STAIRS = of(BlockTags.WOODEN_STAIRS);
    public static final BlockItemTags WOODEN_TRAPDOORS = of(BlockTags.WOODEN_TRAPDOORS);
    private static BlockItemTags of(TagKey<Block> block) { return new BlockItemTags(block, TagKey.create(Registries.ITEM, block.location())); }
}
