/*
 * Fabric version of the entity-helper service: each method hands its arguments to the Fabric
 * default-attribute registry, the vanilla spawn-placement table or a new spawn egg. The entity
 * type comes in as a supplier and is only read inside the method, when it is called.
 */
package com.brirevo.christmasgrove.platform;

import com.brirevo.christmasgrove.platform.services.IEntityHelper;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.SpawnPlacementType;

public class FabricEntityHelper implements IEntityHelper {

    @Override
    public <T extends LivingEntity> void registerAttributes(Supplier<EntityType<T>> type, Supplier<AttributeSupplier.Builder> attributes) {
        // Both suppliers are read here, at call time, and not when the helper is created.
        FabricDefaultAttributeRegistry.register(type.get(), attributes.get());
    }

    @Override
    public <T extends Mob> void registerSpawnPlacement(Supplier<EntityType<T>> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) {
        SpawnPlacements.register(type.get(), placement, heightmap, predicate);
    }

    @Override
    public Item createSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, Item.Properties properties) {
        // The entity type is read once and set on the properties through spawnEgg before the
        // SpawnEggItem is built from them.
        return new SpawnEggItem(properties.spawnEgg(type.get()));
    }
}
