/*
 * Names the mod's loot tables as resource keys without registering anything. Each path goes
 * through Constants.id to form an id in the loot-table registry. The tables themselves must come
 * from data: one gift-box table under gameplay and four chest tables.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.Constants;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ModLootTables {

    private ModLootTables() {
    }

    public static final ResourceKey<LootTable> GIFT_BOX = key("gameplay/gift_box");
    public static final ResourceKey<LootTable> GINGERBREAD_HOUSE = key("chests/gingerbread_house");
    public static final ResourceKey<LootTable> SANTAS_WORKSHOP = key("chests/santas_workshop");
    public static final ResourceKey<LootTable> CANDY_CANE_OUTPOST = key("chests/candy_cane_outpost");
    public static final ResourceKey<LootTable> SNOWMAN_CAMP = key("chests/snowman_camp");

    private static ResourceKey<LootTable> key(String path) {
        return ResourceKey.create(Registries.LOOT_TABLE, Constants.id(path));
    }
}
