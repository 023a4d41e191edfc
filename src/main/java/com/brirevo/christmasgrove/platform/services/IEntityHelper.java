/*
 * Declares the entity hooks each platform provides: attribute registration for living entity
 * types, spawn placement rules for mob types, and creation of spawn egg items.
 */
package com.brirevo.christmasgrove.platform.services;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;

public interface IEntityHelper {
    <T extends LivingEntity> void registerAttributes(Supplier<EntityType<T>> type, Supplier<AttributeSupplier.Builder> attributes);

    <T extends Mob> void registerSpawnPlacement(Supplier<EntityType<T>> type, SpawnPlacementType placementType, Heightmap.Types heightmapType, SpawnPlacements.SpawnPredicate<T> predicate);

    /**
     * Like the other methods here, this takes the entity type as a supplier, so callers can pass
     * what IRegistryHelper.register returns.
     */
    Item createSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, Item.Properties properties);
}
