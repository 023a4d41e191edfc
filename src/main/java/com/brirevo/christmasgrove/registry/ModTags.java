/*
 * Builds block and item tag keys from ids made by Constants.id. The two nested classes keep
 * same-named tags apart, since a key belongs to the registry it was created with.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.Constants;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Typed keys for the mod's block and item tags, so call sites don't build raw
 * {@link TagKey}s themselves.
 */
public final class ModTags {
    private ModTags() {
    }

    public static final class Blocks {
        private Blocks() {
        }

        public static final TagKey<Block> SUGAR_CRYSTAL_ORES = tag("sugar_crystal_ores");
        public static final TagKey<Block> CINNAMON_ORES = tag("cinnamon_ores");

        /**
         * Appends "_logs" to the wood name, so logs("pine") gives the tag "pine_logs". Creating a
         * key does not check that any tag data exists for it.
         */
        public static TagKey<Block> logs(String wood) {
            return tag(wood + "_logs");
        }

        private static TagKey<Block> tag(String name) {
            return TagKey.create(Registries.BLOCK, Constants.id(name));
        }
    }

    public static final class Items {
        private Items() {
        }

        public static final TagKey<Item> SUGAR_CRYSTAL_ORES = tag("sugar_crystal_ores");
        public static final TagKey<Item> CINNAMON_ORES = tag("cinnamon_ores");
        /**
         * Only the item side declares this tag; there is no block counterpart.
         */
        public static final TagKey<Item> SUGAR_CRYSTAL_TOOL_MATERIALS = tag("sugar_crystal_tool_materials");

        public static TagKey<Item> logs(String wood) {
            return tag(wood + "_logs");
        }

        private static TagKey<Item> tag(String name) {
            return TagKey.create(Registries.ITEM, Constants.id(name));
        }
    }
}
