/*
 * Tests the Santa sleigh in a server started by Fabric. It covers when the periodic check sends a
 * sleigh, how the sleigh flies and what it drops, and how falling presents land. setUp clears both
 * levels, makes the Grove's next rolls fail and steps to a known point in the 600-tick cycle, so
 * only the test's own actions cause sleighs. Expected random values are reproduced by seeding
 * RandomSource the same way and drawing in the same order. Each test keeps to its own x region so
 * its entities never meet another's.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.entity.*;
import com.brirevo.christmasgrove.event.SantaSleighEvents;
import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.*;

import java.time.*;
import java.util.*;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

/** Sleigh events, the sleigh's flight and drops, falling presents, in the mod started by Fabric; each test in its own x region. */
class SantaSleighTest {
    /**
     * A box covering every coordinate the tests use, for finding all entities of a type in a
     * level.
     */
    static final AABB ALL = new AABB(-1e7, -1e5, -1e7, 1e7, 1e5, 1e7);
    MinecraftServer server;
    ServerLevel grove;

    /** Empties both levels, seeds the Grove's next 3 sleigh rolls to fail, ticks to beforeCheck ticks before a 600th. */
    void setUp(long beforeCheck) throws Exception {
        server = Start.fabric();
        grove = server.getLevel(ModDimensions.GROVE);
        for (ServerLevel l : List.of(grove, server.overworld())) {
            l.players().forEach(l::removePlayer);
            l.getEntitiesOfClass(Entity.class, ALL).forEach(Entity::discard);
            l.sounds.clear();
            l.particles.clear();
        }
        // seed scans upwards from 0 for a seed whose first three doubles are all at least 0.08.
        // The smallest of three at or above 0.08 means none of them is below it.
        grove.random = RandomSource.create(seed(r -> Math.min(r.nextDouble(), Math.min(r.nextDouble(), r.nextDouble())) >= 0.08));
        while (grove.getGameTime() % 600 != 600 - beforeCheck) server.tickServer();
    }

    /**
     * The player is moved into the level first, then given the score, so all ledger effects happen
     * where the test placed them.
     */
    ServerPlayer put(ServerLevel level, String name, double x, double y, double z, int score) {
        ServerPlayer p = server.addPlayer(name);
        p.teleportTo(level, x, y, z, Set.of(), 0, 0, false);
        NaughtyNice.change(p, score, "test");
        return p;
    }

    /** A new entity at (x, y, 0.5), or loaded from tag, added to the Grove. */
    <T extends Entity> T add(EntityType<T> type, double x, double y, CompoundTag tag) {
        // Loading from the tag replaces the position. Only an entity without a tag is placed at
        // (x, y, 0.5).
        T e = type.create(grove, EntitySpawnReason.MOB_SUMMONED);
        if (tag != null) e.load(new TagValueInput(tag)); else e.snapTo(x, y, 0.5, 0, 0);
        grove.addFreshEntity(e);
        return e;
    }

    /**
     * The sleigh is launched along +x, then reseeded, so its drops and waits follow the given seed
     * from this point and can be replayed with after().
     */
    SantaSleigh sleigh(double x, double y, long seed) {
        SantaSleigh s = add(ModEntities.SANTA_SLEIGH.get(), x, y, null);
        s.launch(new Vec3(1, 0, 0));
        s.random = RandomSource.create(seed);
        return s;
    }

    PresentDrop present(double x, double y, int colour) {
        PresentDrop d = add(ModEntities.PRESENT_DROP.get(), x, y, null);
        d.setColour(colour);
        return d;
    }

    /**
     * Fills y0 up to but not including y1, at z 0.
     */
    void set(int x, int y0, int y1, Block b) { for (int y = y0; y < y1; y++) grove.setBlock(new BlockPos(x, y, 0), b.defaultBlockState(), 3); }
    static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) { return level.getEntitiesOfClass(type, ALL); }
    long sounds(SoundEvent s) { return grove.sounds.stream().filter(x -> x.sound() == s).count(); }
    long coal() { return all(grove, ItemEntity.class).stream().filter(i -> i.getItem().is(Items.COAL)).count(); }
    void tick(int n) { for (int i = 0; i < n; i++) server.tickServer(); }
    /**
     * Returns the first seed, counting from 0, whose fresh RandomSource passes the predicate. It
     * loops for ever if no seed passes.
     */
    static long seed(Predicate<RandomSource> p) { long s = 0; while (!p.test(RandomSource.create(s))) s++; return s; }
    /**
     * Passes seeds whose first double falls in [lo, lo + 0.004). For example, roll(0.076) picks a
     * first draw between 0.076 and 0.080.
     */
    static Predicate<RandomSource> roll(double lo) { return r -> { double d = r.nextDouble(); return d >= lo && d < lo + 0.004; }; }
    /**
     * Replays a seed after the given number of floats, so the next draw equals the sleigh's next
     * draw.
     */
    static RandomSource after(long seed, int floats) { RandomSource r = RandomSource.create(seed); for (int i = 0; i < floats; i++) r.nextFloat(); return r; }
    /**
     * Colour 0 is red, 1 green and 2 blue.
     */
    static Block box(int colour) { return List.of(ModBlocks.RED_GIFT_BOX, ModBlocks.GREEN_GIFT_BOX, ModBlocks.BLUE_GIFT_BOX).get(colour).get(); }
    static CompoundTag save(Entity e) { CompoundTag t = new CompoundTag(); e.saveWithoutId(new TagValueOutput(t)); return t; }

    @Test
    void j28GroveNightSleighOnThe600thTickTellsThoseWithin160() throws Exception {
        // The game time stops 3 ticks before a multiple of 600. Two ticks leave it one short of
        // the check, and the third lands on it.
        setUp(3);
        ServerPlayer near = put(grove, "Near", 0.5, 64, 0.5, 0), far = put(grove, "Far", 170.5, 64, 0.5, 0);
        // The first double falls in [0.076, 0.080), just under the 0.08 that fails at night in the
        // Grove in the chance test.
        long seed = seed(roll(0.076));
        RandomSource r = RandomSource.create(seed);
        // Draws in the same order as the event: the chance roll first, then the angle. The sleigh
        // starts 100 blocks from Near along that angle.
        r.nextDouble();
        double a = r.nextDouble() * Math.PI * 2;
        Vec3 start = new Vec3(0.5 + Math.cos(a) * 100, 64, 0.5 + Math.sin(a) * 100);
        // A 3-by-3 plank column from y -64 up to 79 puts the ground under the start at 80. The
        // sleigh must then appear at 80 + 22 + nextInt(8), that is 102 to 109.
        for (int y = -64; y < 80; y++) for (int i = -1; i < 2; i++) for (int k = -1; k < 2; k++)
            grove.setBlock(BlockPos.containing(start.x + i, y, start.z + k), Blocks.OAK_PLANKS.defaultBlockState(), 3);
        grove.setDayTime(18000);
        grove.random = RandomSource.create(seed);
        tick(2);
        assertTrue(all(grove, SantaSleigh.class).isEmpty(), "no check off the 600th tick");
        tick(1);
        SantaSleigh s = all(grove, SantaSleigh.class).get(0);
        assertEquals(0, s.position().distanceToSqr(new Vec3(start.x, 80 + 22 + r.nextInt(8), start.z)), 1e-9, "22-29 above the far end's ground");
        // The aim is Near's position shifted sideways, perpendicular to the angle, by nextInt(13)
        // - 6, from -6 to 6 blocks. The sleigh must fly there at 0.5 per tick.
        Vec3 aim = near.position().add(new Vec3(-Math.sin(a), 0, Math.cos(a)).scale(r.nextInt(13) - 6));
        assertEquals(0, s.getDeltaMovement().subtract(aim.subtract(start).normalize().scale(0.5)).length(), 1e-9);
        assertEquals(List.of(Component.translatable("entity.christmas_grove.santa_sleigh.incoming").withStyle(ChatFormatting.GOLD)), near.systemMessages);
        assertEquals(List.of(SoundEvents.NOTE_BLOCK_BELL.value()), near.sounds);
        // Far is 170 blocks away, beyond the 160-block range, so Far gets neither message nor
        // sound.
        assertTrue(far.systemMessages.isEmpty() && far.sounds.isEmpty());
    }

    /**
     * Runs one check at the given day time, with the first roll in [roll, roll + 0.004). Any
     * sleigh it spawns is discarded, so the next call is not blocked by a nearby sleigh.
     */
    boolean comes(ServerLevel level, long time, double roll) {
        level.setDayTime(time);
        level.random = RandomSource.create(seed(roll(roll)));
        SantaSleighEvents.tick(level);
        List<SantaSleigh> s = all(level, SantaSleigh.class);
        s.forEach(Entity::discard);
        return !s.isEmpty();
    }

    /**
     * Grove at night fails at 0.08. By day it passes at 0.021 but fails at 0.025. The overworld at
     * night passes at 0.036 only in December and fails at 0.04. By day it fails even at a roll of
     * 0, so it never sends one then.
     */
    @Test
    void chanceByDimensionAndTimeAndNoneWithASleighWithin256() throws Exception {
        setUp(600);
        put(grove, "Grove", 20000.5, 64, 0.5, 0);
        put(server.overworld(), "Overworld", 20000.5, 64, 0.5, 0);
        assertFalse(comes(grove, 18000, 0.08));
        assertTrue(comes(grove, 6000, 0.021));
        assertFalse(comes(grove, 6000, 0.025));
        assertEquals(LocalDate.now().getMonth() == Month.DECEMBER, comes(server.overworld(), 18000, 0.036));
        assertFalse(comes(server.overworld(), 18000, 0.04));
        assertFalse(comes(server.overworld(), 6000, 0));

        // A sleigh 199.5 blocks from Grove blocks that player. The one 299.5 blocks from B does
        // not, so with both rolls under 0.08 only B gets a new sleigh. That makes three in all,
        // one of them within 101 blocks of B, and one message for B.
        ServerPlayer b = put(grove, "B", 21000.5, 64, 0.5, 0);
        sleigh(20200.5, 100, 0);
        sleigh(21300.5, 100, 0);
        grove.setDayTime(18000);
        grove.random = RandomSource.create(seed(r -> r.nextDouble() < 0.08 && r.nextDouble() < 0.08));
        SantaSleighEvents.tick(grove);
        assertEquals(3, all(grove, SantaSleigh.class).size());
        assertEquals(1, grove.getEntitiesOfClass(SantaSleigh.class, new AABB(b.blockPosition()).inflate(101)).size());
        assertEquals(1, b.systemMessages.size());
    }

    @Test
    void j29FliesRingsDropsAfter40AndWaits25To39ForTheNice() throws Exception {
        // Standing 300 ticks from a check keeps the periodic event out of the 40-odd ticks these
        // tests run.
        setUp(300);
        put(grove, "Nice", 60020.5, 64, 0.5, 20);
        SantaSleigh s = sleigh(60000.5, 100, 7);
        // The sleigh must refuse even a generic kill.
        assertFalse(s.hurtServer(grove, grove.damageSources().genericKill(), 100));
        tick(39);
        // At 0.5 per tick from 60000.5, 39 ticks reach 60020.0. The 40th reaches 60020.5, above
        // Nice, where the first present drops.
        assertEquals(60020, s.getX(), 1e-9);
        assertTrue(all(grove, PresentDrop.class).isEmpty());
        tick(1);
        // The sleigh's first four floats are already drawn. The next ints give the wait, 25 to 39
        // ticks, then the colour, 0 to 2.
        RandomSource r = after(7, 4);
        int wait = 25 + r.nextInt(15);
        PresentDrop d = all(grove, PresentDrop.class).get(0);
        assertEquals(r.nextInt(3), d.colour());
        // The present starts 1.5 below the sleigh and moves along x at 0.15 per tick.
        assertEquals(new Vec3(60020.5, 98.5, 0.5), d.position());
        assertEquals(new Vec3(0.15, 0, 0), d.getDeltaMovement());
        assertEquals(4, sounds(SoundEvents.NOTE_BLOCK_BELL.value()));
        assertEquals(1, sounds(SoundEvents.BUNDLE_DROP_CONTENTS));
        tick(wait - 1);
        assertEquals(1, all(grove, PresentDrop.class).size());
        tick(1);
        assertEquals(2, all(grove, PresentDrop.class).size());
    }

    @Test
    void nearestNonSpectatorWithin48AcrossElseWait10CoalForTheNaughtyWait45To74() throws Exception {
        setUp(300);
        // The spectator directly below is skipped, and Bad at z 48.5 is exactly 48 across, which
        // is not close enough, so the 40th tick finds nobody.
        put(grove, "Spectator", 80020.5, 99, 0.5, 0).setGameMode(GameType.SPECTATOR);
        ServerPlayer bad = put(grove, "Bad", 80020.5, 40, 48.5, -12);
        SantaSleigh s = sleigh(80000.5, 100, 11);
        tick(41);
        assertEquals(0, coal() + all(grove, PresentDrop.class).size(), "spectators and players 48 across are passed over");
        // Bad is now 30 across and Good 35, so Bad gets coal. Because the 40th-tick search failed,
        // the next comes 10 ticks later, on tick 50, which is 9 ticks after tick 41.
        bad.setPos(80055, 40, 30.5);
        put(grove, "Good", 80055, 64, -34.5, 20);
        tick(8);
        assertEquals(0, coal());
        tick(1);
        ItemEntity c = all(grove, ItemEntity.class).get(0);
        // Coal falls straight down at 0.3 per tick from one block under the sleigh.
        assertEquals(new Vec3(s.getX(), 99, 0.5), c.position());
        assertEquals(new Vec3(0, -0.3, 0), c.getDeltaMovement());
        // Five floats are drawn before the naughty wait, which is 45 to 74 ticks.
        int wait = 45 + after(11, 5).nextInt(30);
        tick(wait - 1);
        assertEquals(1, coal());
        tick(1);
        assertEquals(2, coal());
    }

    @Test
    void eightDropsAtMostGoneAfter1200LifeDropsHeadingSaved() throws Exception {
        setUp(300);
        ServerPlayer bad = put(grove, "Coal", 100000.5, 64, 0.5, -12);
        SantaSleigh s = sleigh(100000.5, 100, 3);
        // Bad is kept under the sleigh every tick, so it drops coal each time its wait ends.
        for (int i = 0; i < 300; i++, tick(1)) bad.setPos(s.getX(), 64, 0.5);
        long before = coal();
        CompoundTag tag = save(s);
        s.discard();
        // The reloaded sleigh must keep its 0.5 speed along x, and its age carries over: 300 ticks
        // before the save plus 900 after still leave it alive, and the next tick removes it.
        s = add(ModEntities.SANTA_SLEIGH.get(), 0, 0, tag);
        assertEquals(new Vec3(0.5, 0, 0), s.getDeltaMovement());
        for (int i = 0; i < 900; i++, tick(1)) bad.setPos(s.getX(), 64, 0.5);
        assertFalse(s.isRemoved());
        tick(1);
        assertTrue(s.isRemoved());
        // Fewer than 8 coal by the save and exactly 8 at the end show the cap counts across the
        // reload.
        assertTrue(before < 8);
        assertEquals(8, coal());

        // Without the saved heading and motion, the sleigh must relaunch along its yaw at the same
        // 0.5 speed.
        tag.remove("DirX");
        tag.remove("Motion");
        s = add(ModEntities.SANTA_SLEIGH.get(), 0, 0, tag);
        tick(1);
        assertEquals(0, s.getDeltaMovement().subtract(new Vec3(0.5, 0, 0)).length(), 1e-6, "relaunched along its yaw");
    }

    @Test
    void j30FallsAt009AndLandsAsItsColoursBox() throws Exception {
        setUp(300);
        // The floor at y 63 spans x 120015 to 120029, which covers where the present drops and
        // drifts.
        for (int x = 120015; x < 120030; x++) for (int z = -3; z < 4; z++) grove.setBlock(new BlockPos(x, 63, z), Blocks.OAK_PLANKS.defaultBlockState(), 3);
        put(grove, "Floor", 120020.5, 64, 0.5, 0);
        sleigh(120000.5, 70, 5);
        tick(40);
        PresentDrop d = all(grove, PresentDrop.class).get(0);
        assertFalse(d.hurtServer(grove, grove.damageSources().genericKill(), 100));
        tick(1);
        // The present starts at 68.5, 1.5 below the sleigh at 70, and falls 0.09 in its first
        // tick.
        assertEquals(68.5 - 0.09, d.getY(), 1e-9);
        for (int i = 0; i < 100 && !d.isRemoved(); i++) tick(1);
        assertTrue(d.isRemoved());
        assertEquals(64, d.blockPosition().getY());
        // It lands at y 64 on the floor and becomes its colour's gift box, with one wool-place
        // sound and 12 happy-villager particles.
        assertSame(box(d.colour()), grove.getBlockState(d.blockPosition()).getBlock());
        assertEquals(1, sounds(SoundEvents.WOOL_PLACE));
        assertTrue(grove.particles.stream().anyMatch(p -> p.type() == ParticleTypes.HAPPY_VILLAGER && p.count() == 12));
    }

    @Test
    void stopsInWaterElseInAirAfterCollisionOr1200DropsASurpriseBox() throws Exception {
        setUp(300);
        set(140000, 59, 60, Blocks.OAK_PLANKS);
        set(140000, 60, 62, Blocks.WATER);
        set(150001, 95, 102, Blocks.OAK_PLANKS);
        // The water present lands on water at y 61 and y 60 with planks beneath. The wall present
        // starts 0.1 short of planks at x 150001 and moves into them at 0.2. The air present at y
        // 200 has nothing to land on.
        PresentDrop water = present(140000.5, 62.5, 1), wall = present(150000.9, 100.5, 2), air = present(160000.5, 200, 0);
        wall.setDeltaMovement(0.2, 0, 0);
        // A copy loaded from the save must keep colour 2. It is discarded at once, so only the
        // original goes on falling.
        PresentDrop copy = add(ModEntities.PRESENT_DROP.get(), 0, 0, save(wall));
        copy.discard();
        assertEquals(2, copy.colour());
        tick(10);
        assertTrue(water.isRemoved() && wall.isRemoved());
        // The water present stops at the upper water block and becomes a green box there, leaving
        // the water below it.
        assertSame(box(1), grove.getBlockState(new BlockPos(140000, 61, 0)).getBlock());
        assertSame(Blocks.WATER, grove.getBlockState(new BlockPos(140000, 60, 0)).getBlock());
        // 10 + 1190 ticks makes 1200, and the air present is still alive. It is removed on tick
        // 1201.
        tick(1190);
        assertFalse(air.isRemoved());
        tick(1);
        assertTrue(air.isRemoved());
        List<ItemEntity> items = all(grove, ItemEntity.class);
        // The present stopped by the wall and the one that timed out in the air each drop their
        // box as an item, in that order, and every item is marked with ChristmasSurprise.
        assertEquals(List.of(box(2).asItem(), box(0).asItem()), items.stream().map(i -> i.getItem().getItem()).toList());
        for (ItemEntity i : items) assertTrue(i.getItem().get(DataComponents.CUSTOM_DATA).copyTag().getBooleanOr("ChristmasSurprise", false));
    }
}
