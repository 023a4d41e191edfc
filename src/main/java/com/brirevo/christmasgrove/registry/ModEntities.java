/*
 * Declares the mod's entity types and, once init runs, binds their default attributes and spawn
 * placement through the platform entity helper. Each static field hands a named builder to the
 * registry service when the class loads and keeps the returned supplier; init then passes those
 * suppliers to Services.ENTITIES. Calling init loads the class first, so the fields always exist
 * before it runs. Every passive and hostile mob gets both bindings, except Santa and Krampus, who
 * get attributes only. The three miscellaneous types get neither.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.entity.CookieSoldier;
import com.brirevo.christmasgrove.entity.Elf;
import com.brirevo.christmasgrove.entity.EvilSnowman;
import com.brirevo.christmasgrove.entity.FrostSnowball;
import com.brirevo.christmasgrove.entity.GingerbreadMan;
import com.brirevo.christmasgrove.entity.GumdropBlob;
import com.brirevo.christmasgrove.entity.Krampus;
import com.brirevo.christmasgrove.entity.PeppermintPup;
import com.brirevo.christmasgrove.entity.PresentDrop;
import com.brirevo.christmasgrove.entity.Reindeer;
import com.brirevo.christmasgrove.entity.SantaClaus;
import com.brirevo.christmasgrove.entity.SantaSleigh;
import com.brirevo.christmasgrove.platform.Services;
import com.brirevo.christmasgrove.platform.services.IEntityHelper;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Entity types, plus their attribute and spawn-placement bindings, which are
 * handed to the loader's entity helper from {@link #init()}.
 */
public final class ModEntities {

    private ModEntities() {
    }

    /**
     * Passes builder::build rather than a built type, so the entity type is only constructed when
     * the registry helper supplies the registry key it needs. The generic T carries the entity
     * class through to the returned supplier.
     */
    private static <T extends Entity> Supplier<EntityType<T>> register(
            String name, EntityType.Builder<T> builder) {
        return Services.REGISTRY.registerKeyed(BuiltInRegistries.ENTITY_TYPE, name, builder::build);
    }

    // Passive.
    public static final Supplier<EntityType<GingerbreadMan>> GINGERBREAD_MAN = register(
            "gingerbread_man", EntityType.Builder.of(GingerbreadMan::new, MobCategory.CREATURE)
                    .sized(0.45f, 0.95f).eyeHeight(0.8f).clientTrackingRange(8));

    /**
     * Width and height in sized, and eyeHeight, are in blocks, and clientTrackingRange is in
     * chunks. Here the eye at 1.52 sits just under the 1.6 top of the box.
     */
    public static final Supplier<EntityType<Reindeer>> REINDEER = register(
            "reindeer", EntityType.Builder.of(Reindeer::new, MobCategory.CREATURE)
                    .sized(1.2f, 1.6f).eyeHeight(1.52f).clientTrackingRange(10));

    public static final Supplier<EntityType<PeppermintPup>> PEPPERMINT_PUP = register(
            "peppermint_pup", EntityType.Builder.of(PeppermintPup::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.85f).eyeHeight(0.68f).clientTrackingRange(10));

    public static final Supplier<EntityType<Elf>> ELF = register(
            "elf", EntityType.Builder.of(Elf::new, MobCategory.CREATURE)
                    .sized(0.5f, 1.35f).eyeHeight(1.15f).clientTrackingRange(10));

    public static final Supplier<EntityType<SantaClaus>> SANTA_CLAUS = register(
            "santa_claus", EntityType.Builder.of(SantaClaus::new, MobCategory.CREATURE)
                    .sized(0.8f, 2.1f).eyeHeight(1.85f).clientTrackingRange(10));

    // Hostile.
    public static final Supplier<EntityType<CookieSoldier>> COOKIE_SOLDIER = register(
            "cookie_soldier", EntityType.Builder.of(CookieSoldier::new, MobCategory.MONSTER)
                    .sized(0.6f, 2.2f).eyeHeight(1.85f).clientTrackingRange(8));

    public static final Supplier<EntityType<GumdropBlob>> GUMDROP_BLOB = register(
            "gumdrop_blob", EntityType.Builder.of(GumdropBlob::new, MobCategory.MONSTER)
                    .sized(0.52f, 0.52f).eyeHeight(0.325f).clientTrackingRange(10));

    public static final Supplier<EntityType<EvilSnowman>> EVIL_SNOWMAN = register(
            "evil_snowman", EntityType.Builder.of(EvilSnowman::new, MobCategory.MONSTER)
                    .sized(0.7f, 1.9f).eyeHeight(1.7f).clientTrackingRange(8));

    /**
     * fireImmune exempts Krampus from fire damage, as it does the sleigh below.
     */
    public static final Supplier<EntityType<Krampus>> KRAMPUS = register(
            "krampus", EntityType.Builder.of(Krampus::new, MobCategory.MONSTER)
                    .sized(0.9f, 2.9f).eyeHeight(2.5f).clientTrackingRange(10).fireImmune());

    // Miscellaneous.
    public static final Supplier<EntityType<SantaSleigh>> SANTA_SLEIGH = register(
            "santa_sleigh", EntityType.Builder.of(SantaSleigh::new, MobCategory.MISC)
                    .sized(1.6f, 1.6f).clientTrackingRange(20).updateInterval(1).fireImmune());

    /**
     * updateInterval is the number of ticks between position syncs. The sleigh above syncs every
     * tick to clients up to 20 chunks away. This present syncs every 2 ticks within 10 chunks, and
     * the snowball every 10 ticks within 4.
     */
    public static final Supplier<EntityType<PresentDrop>> PRESENT_DROP = register(
            "present_drop", EntityType.Builder.of(PresentDrop::new, MobCategory.MISC)
                    .sized(0.75f, 0.75f).clientTrackingRange(10).updateInterval(2));

    public static final Supplier<EntityType<FrostSnowball>> FROST_SNOWBALL = register(
            "frost_snowball", EntityType.Builder.of(FrostSnowball::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f).clientTrackingRange(4).updateInterval(10));

    public static void init() {
        // A single helper handles both the attribute and the spawn bindings; which loader it
        // targets is decided by Services.
        IEntityHelper ent = Services.ENTITIES;

        // Each mob type needs default attributes registered before it is spawned. The three
        // miscellaneous types are not listed here.
        ent.registerAttributes(GINGERBREAD_MAN, GingerbreadMan::createAttributes);
        ent.registerAttributes(REINDEER, Reindeer::createAttributes);
        // The pup borrows the vanilla wolf's attribute set, so giving it different health or speed
        // means supplying another factory here.
        ent.registerAttributes(PEPPERMINT_PUP, Wolf::createAttributes);
        ent.registerAttributes(ELF, Elf::createAttributes);
        ent.registerAttributes(SANTA_CLAUS, SantaClaus::createAttributes);
        ent.registerAttributes(COOKIE_SOLDIER, CookieSoldier::createAttributes);
        // The blob gets only the base monster attributes, with no type-specific factory.
        ent.registerAttributes(GUMDROP_BLOB, Monster::createMonsterAttributes);
        ent.registerAttributes(EVIL_SNOWMAN, EvilSnowman::createAttributes);
        ent.registerAttributes(KRAMPUS, Krampus::createAttributes);
        // Spawn rules: passives use the generic mob check, hostiles vanilla's monster check.
        Heightmap.Types surface = Heightmap.Types.MOTION_BLOCKING_NO_LEAVES;
        // MOTION_BLOCKING_NO_LEAVES takes the height from the topmost movement-blocking block,
        // ignoring leaves. ON_GROUND candidates therefore land on the ground under tree cover
        // rather than on canopies.
        ent.registerSpawnPlacement(GINGERBREAD_MAN, SpawnPlacementTypes.ON_GROUND, surface, Mob::checkMobSpawnRules);
        ent.registerSpawnPlacement(REINDEER, SpawnPlacementTypes.ON_GROUND, surface, Mob::checkMobSpawnRules);
        ent.registerSpawnPlacement(PEPPERMINT_PUP, SpawnPlacementTypes.ON_GROUND, surface, Mob::checkMobSpawnRules);
        ent.registerSpawnPlacement(ELF, SpawnPlacementTypes.ON_GROUND, surface, Mob::checkMobSpawnRules);
        // Santa doesn't get a spawn rule.
        ent.registerSpawnPlacement(COOKIE_SOLDIER, SpawnPlacementTypes.ON_GROUND, surface,
                Monster::checkMonsterSpawnRules);
        // The blob uses its own check from GumdropBlob instead of the vanilla monster check its
        // hostile neighbours use.
        ent.registerSpawnPlacement(GUMDROP_BLOB, SpawnPlacementTypes.ON_GROUND, surface,
                GumdropBlob::checkGumdropSpawnRules);
        ent.registerSpawnPlacement(EVIL_SNOWMAN, SpawnPlacementTypes.ON_GROUND, surface,
                Monster::checkMonsterSpawnRules);
        // Krampus doesn't get a spawn rule.
    }
}
