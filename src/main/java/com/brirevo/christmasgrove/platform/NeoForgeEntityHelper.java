/*
 * Collects entity attribute and spawn placement registrations as deferred actions and replays them
 * when NeoForge fires the matching events. registerAttributes and registerSpawnPlacement only
 * queue consumers in static lists. The entity type suppliers are not resolved until onAttributes
 * or onSpawnPlacements runs, so the queuing calls must come before those events fire. Spawn eggs
 * are built at once instead of being queued.
 */
package com.brirevo.christmasgrove.platform;

import com.brirevo.christmasgrove.platform.services.IEntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class NeoForgeEntityHelper implements IEntityHelper {
    /**
     * The lists are static, so every instance and both static handlers share the same queue.
     */
    private static final List<Consumer<EntityAttributeCreationEvent>> ATTRIBUTES = new ArrayList<>();
    private static final List<Consumer<RegisterSpawnPlacementsEvent>> PLACEMENTS = new ArrayList<>();

    @Override
    public <T extends LivingEntity> void registerAttributes(Supplier<EntityType<T>> type,
                                                            Supplier<AttributeSupplier.Builder> attributes) {
        // Both type.get() and build() are delayed until the event, when the entity type is
        // registered.
        ATTRIBUTES.add(event -> event.put(type.get(), attributes.get().build()));
    }

    @Override
    public <T extends Mob> void registerSpawnPlacement(Supplier<EntityType<T>> type,
                                                       SpawnPlacementType placementType,
                                                       Heightmap.Types heightmapType,
                                                       SpawnPlacements.SpawnPredicate<T> predicate) {
        // REPLACE overrides any placement already registered for the type instead of combining
        // predicates with it.
        PLACEMENTS.add(event -> event.register(type.get(), placementType, heightmapType, predicate,
                RegisterSpawnPlacementsEvent.Operation.REPLACE));
    }

    @Override
    public Item createSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type,
                               Item.Properties properties) {
        // type.get() is called immediately, so the entity type supplier must already resolve when
        // the egg item is created.
        return new SpawnEggItem(properties.spawnEgg(type.get()));
    }

    // Registered on the mod bus from the @Mod constructor.
    public static void onAttributes(EntityAttributeCreationEvent event) {
        // Actions are applied in the order they were queued.
        ATTRIBUTES.forEach(action -> action.accept(event));
    }

    public static void onSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        PLACEMENTS.forEach(action -> action.accept(event));
    }
}
