/*
 * Spawns each creature of the mod on a Fabric server started once before all tests. Each creature
 * is then driven through interaction, ticks, damage and saving, with checks on drops, messages,
 * sounds and NaughtyNice scores. Randomness is pinned by giving the entity or level a RandomSource
 * with a known seed, and a second source with the same seed replays the rolls to compute expected
 * values. Each test works in its own strip of x about 100 blocks wide, with its own named player,
 * so entities and drops from one test stay out of another's checks.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.block.GiftBoxBlock;
import com.brirevo.christmasgrove.entity.*;
import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.registry.ModItems;
import java.time.LocalDate;
import java.time.Month;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The creatures as the host drives them (interaction, ticks, damage, death, breeding, trades, spawn rules). */
class CreaturesTest {
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
    /**
     * Set once by start and shared by every test, so time, difficulty and random changes made by
     * one test carry into later ones unless reset.
     */
    static MinecraftServer server;
    static ServerLevel level;

    @BeforeAll
    static void start() throws Exception {
        server = Start.fabric();
        level = server.overworld();
    }

    /**
     * Adds a new player at x, standing at y = 65 and z = 0.5 with both rotations 0.
     */
    static ServerPlayer player(String name, double x) {
        ServerPlayer p = server.addPlayer(name);
        p.snapTo(x, 65, 0.5, 0, 0);
        return p;
    }

    /**
     * create receives MOB_SUMMONED but finalizeSpawn is not called here, so spawn-time equipment
     * appears only where a test calls it.
     */
    static <T extends Entity> T spawn(Supplier<EntityType<T>> type, double x, double y, double z) {
        T e = type.get().create(level, EntitySpawnReason.MOB_SUMMONED);
        e.setPos(x, y, z);
        level.addFreshEntity(e);
        return e;
    }

    /**
     * A 10000-point player attack, far above these creatures' health, so a true result means the
     * hit landed and the kill's drops and score changes ran.
     */
    static boolean playerKills(LivingEntity e, ServerPlayer p) {
        return e.hurtServer(level, level.damageSources().playerAttack(p), 10000);
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> T reload(T e) {
        CompoundTag tag = new CompoundTag();
        e.saveWithoutId(new TagValueOutput(tag));
        T copy = (T) e.getType().create(level, EntitySpawnReason.EVENT);
        copy.load(new TagValueInput(tag));
        return copy;
    }

    static List<ItemStack> drops(Entity e) {
        // Item entities within two blocks of the entity's box, in the order the level returns
        // them; tests rely on that order to tell the first drop from the rest.
        return level.getEntitiesOfClass(ItemEntity.class, e.getBoundingBox().inflate(2)).stream().map(ItemEntity::getItem).toList();
    }

    static List<ItemStack> inventory(ServerPlayer p) {
        List<ItemStack> l = new ArrayList<>();
        // Only slots 0 to 35 are read and empty ones skipped.
        for (int i = 0; i < 36; i++) if (!p.getInventory().getItem(i).isEmpty()) l.add(p.getInventory().getItem(i));
        return l;
    }

    static Map<Item, Integer> counts(ServerPlayer p) {
        Map<Item, Integer> m = new HashMap<>();
        // Sums counts per item across stacks, so two single red gift boxes compare equal to a map
        // entry of 2.
        for (ItemStack s : inventory(p)) m.merge(s.getItem(), s.getCount(), Integer::sum);
        return m;
    }

    static void assertLast(String key, List<Component> messages) {
        // Only the start of the last message must match the key, so any arguments after it do not
        // matter; on failure all messages are printed.
        assertTrue(messages.get(messages.size() - 1).getString().startsWith(key), () -> messages.toString());
    }

    static void assertStack(ItemLike item, int count, ItemStack stack) {
        assertEquals(item.asItem(), stack.getItem());
        assertEquals(count, stack.getCount());
    }

    static List<String> goals(Collection<WrappedGoal> goals) {
        // Renders each goal as priority plus simple class name, so a selector's goals and
        // priorities can be compared as strings.
        return goals.stream().map(g -> g.getPriority() + " " + g.getGoal().getClass().getSimpleName()).toList();
    }

    static void floor(int x0, int r) {
        // Lays oak planks at y = 64 from x0 - r to x0 + r and from z = -r to r, so creatures at y
        // = 65 stand on them; floor(700, 3), for example, covers x 697..703. Flag 3 updates
        // neighbours and clients.
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) level.setBlock(new BlockPos(x0 + x, 64, z), Blocks.OAK_PLANKS.defaultBlockState(), 3);
    }

    @Test
    void santaClausGivesOneGiftADay() {
        ServerPlayer p = player("SantaVisitor", 100.5);
        SantaClaus santa = spawn(ModEntities.SANTA_CLAUS, 102, 65, 0.5);
        long seed = 19;
        santa.random = RandomSource.create(seed);
        // santa's random and r share seed 19, so r replays every roll Santa makes, first the
        // colour of each box and later the crystal count.
        RandomSource r = RandomSource.create(seed);
        Block[] boxes = {ModBlocks.RED_GIFT_BOX.get(), ModBlocks.GREEN_GIFT_BOX.get(), ModBlocks.BLUE_GIFT_BOX.get()};
        LocalDate now = LocalDate.now();
        // From 24 to 26 December Santa gives two boxes instead of one, and the message key becomes
        // christmas instead of gift.
        boolean christmas = now.getMonth() == Month.DECEMBER && now.getDayOfMonth() >= 24 && now.getDayOfMonth() <= 26;
        int base = christmas ? 2 : 1;

        // Hitting Santa does no damage but costs the attacker 5 points.
        assertFalse(santa.hurtServer(level, level.damageSources().playerAttack(p), 5));
        assertEquals(100, santa.getHealth());
        assertEquals(-5, NaughtyNice.score(p));

        assertEquals(InteractionResult.CONSUME, santa.interact(p, MAIN));
        Map<Item, Integer> want = new HashMap<>();
        for (int i = 0; i < base; i++) want.merge(boxes[r.nextInt(3)].asItem(), 1, Integer::sum);
        assertEquals(want, counts(p));
        // Every box given already has the same item and components GiftBoxBlock.surprise makes
        // from a bare stack.
        for (ItemStack s : inventory(p)) assertTrue(ItemStack.isSameItemSameComponents(s, GiftBoxBlock.surprise(new ItemStack(s.getItem()))));
        assertLast("entity.christmas_grove.santa_claus." + (christmas ? "christmas" : "gift"), p.systemMessages);
        // A second use on the same day gives nothing more.
        santa.interact(p, MAIN);
        assertLast("entity.christmas_grove.santa_claus.tomorrow", p.systemMessages);
        assertEquals(want, counts(p));

        // Next day, nice, with a full inventory: everything drops.
        level.setDayTime(level.getDayTime() + 24000);
        // One day later (24000 ticks) the score is 15; a full inventory forces everything onto the
        // ground, base + 1 boxes plus a sugar crystal stack, base + 2 drops in all.
        NaughtyNice.change(p, 20, "trade");
        for (int i = 0; i < 36; i++) p.getInventory().setItem(i, new ItemStack(Items.PAPER, 64));
        santa.interact(p, MAIN);
        List<ItemStack> dropped = drops(p);
        assertEquals(base + 2, dropped.size());
        // The drops come in r's order, so r's next rolls give each box colour and then the crystal
        // count 1 + nextInt(3), from 1 to 3.
        for (int i = 0; i <= base; i++) assertTrue(ItemStack.isSameItemSameComponents(dropped.get(i), GiftBoxBlock.surprise(new ItemStack(boxes[r.nextInt(3)]))));
        assertStack(ModItems.SUGAR_CRYSTAL.get(), 1 + r.nextInt(3), dropped.get(base + 1));
        assertLast("entity.christmas_grove.santa_claus.nice", p.systemMessages);

        // Next day, naughty: coal, and the day is used up.
        level.setDayTime(level.getDayTime() + 24000);
        p.getInventory().clearContent();
        // The score falls from 15 to -10: one coal, and the day counts as used even for a copy
        // loaded from saved data.
        NaughtyNice.change(p, -25, "trade");
        santa.interact(p, MAIN);
        assertLast("entity.christmas_grove.santa_claus.naughty", p.systemMessages);
        reload(santa).interact(p, MAIN);
        assertLast("entity.christmas_grove.santa_claus.tomorrow", p.systemMessages);
        assertEquals(Map.of(Items.COAL, 1), counts(p));

        // Santa is not removed when far from players and takes no fall damage, yet a generic kill
        // does kill him.
        assertFalse(santa.removeWhenFarAway(1000));
        assertFalse(santa.hurtServer(level, level.damageSources().fall(), 5));
        assertEquals(100, santa.getHealth());
        assertTrue(santa.hurtServer(level, level.damageSources().genericKill(), 1000));
        assertTrue(santa.isDeadOrDying());
    }

    @Test
    void elfTradesAndOpensTrading() {
        ServerPlayer p = player("ElfCustomer", 200.5);
        Elf elf = spawn(ModEntities.ELF, 202, 65, 0.5);
        // Each row gives cost item, cost count, result item and result count, in the order
        // getOffers must list them; row 3's red box also carries the surprise components.
        Object[][] trades = {
                {ModItems.SUGAR_CRYSTAL.get(), 1, ModBlocks.FESTIVE_LIGHTS.get(), 8}, {ModItems.SUGAR_CRYSTAL.get(), 2, ModBlocks.WREATH.get(), 2},
                {ModItems.SUGAR_CRYSTAL.get(), 3, ModBlocks.CHRISTMAS_STAR.get(), 1}, {ModItems.SUGAR_CRYSTAL.get(), 4, ModBlocks.RED_GIFT_BOX.get(), 1},
                {ModItems.SUGAR_CRYSTAL.get(), 6, ModItems.SLEIGH_BELLS.get(), 1}, {Items.PAPER, 4, ModItems.NICE_LIST.get(), 1},
                {ModItems.SUGAR_CRYSTAL.get(), 3, ModItems.LETTER_TO_SANTA.get(), 1}, {ModItems.SUGAR_CRYSTAL.get(), 2, ModBlocks.FESTIVE_FIR.sapling().get(), 2},
                {ModItems.SUGAR_CRYSTAL.get(), 2, ModBlocks.CANDY_CANE.sapling().get(), 2}, {Items.EMERALD, 1, ModItems.HOT_COCOA.get(), 1},
                {Items.EMERALD, 2, ModItems.SNOW_GLOBE.get(), 1}, {ModItems.GUMDROPS.get(), 12, ModItems.SUGAR_CRYSTAL.get(), 1},
                {ModItems.GINGERBREAD_COOKIE.get(), 10, Items.EMERALD, 1}};
        List<MerchantOffer> offers = elf.getOffers();
        assertEquals(trades.length, offers.size());
        for (int i = 0; i < trades.length; i++) {
            assertStack((ItemLike) trades[i][0], (int) trades[i][1], offers.get(i).getCostA());
            assertStack((ItemLike) trades[i][2], (int) trades[i][3], offers.get(i).getResult());
        }
        assertTrue(ItemStack.isSameItemSameComponents(offers.get(3).getResult(), GiftBoxBlock.surprise(new ItemStack(ModBlocks.RED_GIFT_BOX.get()))));

        // Interacting counts one TALKED_TO_VILLAGER and opens a merchant menu with this player as
        // the elf's trading partner.
        assertEquals(InteractionResult.SUCCESS, elf.interact(p, MAIN));
        assertEquals(1, p.stats.get(Stats.TALKED_TO_VILLAGER));
        MerchantMenu menu = assertInstanceOf(MerchantMenu.class, p.openedMenus.get(0));
        assertSame(p, elf.getTradingPlayer());

        // Taking the first trade without a sugar crystal gives nothing and leaves the score at 0.
        // With one crystal it yields 8 festive lights, one orb worth 3 to 6 from the elf's seeded
        // random, and a score of 1.
        menu.takeResult(0);
        assertEquals(0, NaughtyNice.score(p), "can't pay");
        long seed = 20;
        elf.random = RandomSource.create(seed);
        p.getInventory().add(new ItemStack(ModItems.SUGAR_CRYSTAL.get()));
        menu.takeResult(0);
        assertEquals(Map.of(ModBlocks.FESTIVE_LIGHTS.get().asItem(), 8), counts(p));
        List<ExperienceOrb> orbs = level.getEntitiesOfClass(ExperienceOrb.class, elf.getBoundingBox().inflate(1));
        assertEquals(1, orbs.size());
        assertEquals(3 + RandomSource.create(seed).nextInt(4), orbs.get(0).getValue());
        assertEquals(1, NaughtyNice.score(p));

        // An elf with no offers still returns SUCCESS, even from the off hand, but opens no menu
        // and adds no talk statistic.
        Elf empty = spawn(ModEntities.ELF, 204, 65, 0.5);
        empty.getOffers().clear();
        assertEquals(InteractionResult.SUCCESS, empty.interact(p, InteractionHand.OFF_HAND));
        assertEquals(1, p.openedMenus.size());
        assertEquals(1, p.stats.get(Stats.TALKED_TO_VILLAGER));
        // Elves produce no offspring and are not removed when far away.
        assertNull(elf.getBreedOffspring(level, empty));
        assertFalse(elf.removeWhenFarAway(1000));

        assertTrue(playerKills(elf, p));
        // The kill takes the score from 1 to -5.
        assertEquals(-5, NaughtyNice.score(p));
    }

    @Test
    void reindeerWearsSleighBells() {
        ServerPlayer p = player("ReindeerRider", 300.5);
        // Spawned at y = 120 so the later fall checks happen in the air.
        Reindeer deer = spawn(ModEntities.REINDEER, 302, 120, 0.5);
        p.setItemInHand(MAIN, new ItemStack(ModItems.SLEIGH_BELLS.get()));
        // An untamed reindeer refuses the bells and the item stays in hand; once tamed it takes
        // them, the hand empties, and the bells survive a reload.
        deer.interact(p, MAIN);
        assertFalse(deer.hasSleighBells(), "untamed");
        assertEquals(1, p.getMainHandItem().getCount());
        deer.setTamed(true);
        assertEquals(InteractionResult.SUCCESS, deer.interact(p, MAIN));
        assertTrue(deer.hasSleighBells());
        assertTrue(p.getMainHandItem().isEmpty());
        assertTrue(reload(deer).hasSleighBells());

        p.startRiding(deer);
        while (deer.tickCount % 12 != 11) deer.tick();
        // Ridden and belled, a fall at -1 per tick is slowed to -0.08 after one tick with
        // fallDistance reset to 0, and fall damage is refused; a plain reindeer still takes it.
        deer.setDeltaMovement(0.3, -1, 0);
        int sounds = level.sounds.size();
        deer.tick();
        assertEquals(-0.08, deer.getDeltaMovement().y, 1e-9);
        assertEquals(0, deer.fallDistance);
        assertEquals(SoundEvents.NOTE_BLOCK_BELL.value(), level.sounds.get(sounds).sound());
        assertFalse(deer.causeFallDamage(10, 1, level.damageSources().fall()));
        Reindeer plain = spawn(ModEntities.REINDEER, 304, 65, 0.5);
        assertTrue(plain.causeFallDamage(10, 1, level.damageSources().fall()));

        for (ItemLike food : new ItemLike[] {ModItems.CANDY_CANE.get(), ModItems.GUMDROPS.get(), Items.WHEAT}) assertTrue(deer.isFood(new ItemStack(food)));
        assertFalse(deer.isFood(new ItemStack(Items.PAPER)));
        Reindeer a = spawn(ModEntities.REINDEER, 306, 65, 0.5), b = spawn(ModEntities.REINDEER, 308, 65, 0.5);
        // Two tamed reindeer fed candy canes breed within one server tick, giving one baby near a;
        // a peppermint pup is no mate.
        for (Reindeer parent : List.of(a, b)) {
            parent.setTamed(true);
            p.setItemInHand(MAIN, new ItemStack(ModItems.CANDY_CANE.get()));
            parent.interact(p, MAIN);
        }
        assertFalse(a.canMate(spawn(ModEntities.PEPPERMINT_PUP, 310, 65, 0.5)));
        server.tickServer();
        assertEquals(1, level.getEntitiesOfClass(Reindeer.class, a.getBoundingBox().inflate(2), Reindeer::isBaby).size());

        assertTrue(playerKills(deer, p));
        // The belled reindeer drops its bells first when killed, and the score ends at -4.
        assertStack(ModItems.SLEIGH_BELLS.get(), 1, drops(deer).get(0));
        assertEquals(-4, NaughtyNice.score(p));
    }

    @Test
    void gingerbreadManIsCaughtByAnEmptyHand() {
        ServerPlayer p = player("Catcher", 400.5);
        GingerbreadMan held = spawn(ModEntities.GINGERBREAD_MAN, 402, 65, 0.5);
        // Anything held in the hand makes the catch pass, and the man stays.
        p.setItemInHand(MAIN, new ItemStack(Items.PAPER));
        assertEquals(InteractionResult.PASS, held.interact(p, MAIN));
        assertFalse(held.isRemoved());
        p.setItemInHand(MAIN, ItemStack.EMPTY);
        for (boolean heart : new boolean[] {false, true}) {
            long seed = 0;
            RandomSource r;
            // The first roll, nextInt(2), sets 2 or 3 cookies; the search finds the smallest seed
            // whose second roll, nextInt(20) == 0, matches whether a heart is wanted. The man's
            // random then gets that seed.
            do { r = RandomSource.create(++seed); r.nextInt(2); } while ((r.nextInt(20) == 0) != heart);
            // The two catches happen 6 blocks apart so each drops(g) sees only its own loot.
            GingerbreadMan g = spawn(ModEntities.GINGERBREAD_MAN, heart ? 412 : 406, 65, 0.5);
            g.random = RandomSource.create(seed);
            assertEquals(InteractionResult.SUCCESS, g.interact(p, MAIN));
            assertTrue(g.isRemoved());
            List<ItemStack> drops = drops(g);
            assertStack(ModItems.GINGERBREAD_COOKIE.get(), 2 + RandomSource.create(seed).nextInt(2), drops.get(0));
            assertEquals(heart ? 2 : 1, drops.size());
            if (heart) assertStack(ModItems.GINGERBREAD_HEART.get(), 1, drops.get(1));
            // A catch shows 20 cookie item particles and a caught overlay message.
            Level.Particle crumbs = level.particles.get(level.particles.size() - 1);
            assertEquals(new ItemParticleOption(ParticleTypes.ITEM, ModItems.GINGERBREAD_COOKIE.get()), crumbs.type());
            assertEquals(20, crumbs.count());
            assertLast("entity.christmas_grove.gingerbread_man.caught", p.overlayMessages);
        }
        // Panic and avoid goals make the man run; one tick later he has moved to higher x, away
        // from the player at 400.5.
        assertEquals(List.of("0 FloatGoal", "1 PanicGoal", "2 AvoidEntityGoal", "3 WaterAvoidingRandomStrollGoal", "4 LookAtPlayerGoal", "5 RandomLookAroundGoal"),
                goals(held.getGoalSelector().getAvailableGoals()));
        double x = held.getX();
        server.tickServer();
        assertTrue(held.getX() > x, "flees the player");
        assertTrue(playerKills(held, p));
        // The kill leaves the score at -3.
        assertEquals(-3, NaughtyNice.score(p));

        ServerPlayer baker = player("Baker", 450.5);
        baker.setGameMode(GameType.CREATIVE);
        // Sixty seeded kills by a creative player, each 5 blocks apart in z, must each drop a
        // cookie first; extra items are counted as hearts, and at least one must appear.
        level.random = RandomSource.create(22);
        int hearts = 0;
        for (int i = 0; i < 60; i++) {
            GingerbreadMan g = spawn(ModEntities.GINGERBREAD_MAN, 450.5, 65, 5 * i);
            playerKills(g, baker);
            List<ItemStack> loot = drops(g);
            assertSame(ModItems.GINGERBREAD_COOKIE.get(), loot.get(0).getItem());
            hearts += loot.size() - 1;
        }
        assertTrue(hearts > 0, "hearts drop from a player's kills");
    }

    @Test
    void peppermintPupIsTamedByCandyCanes() {
        ServerPlayer p = player("PupOwner", 500.5);
        PeppermintPup pup = spawn(ModEntities.PEPPERMINT_PUP, 502, 65, 0.5);
        long seed = 0;
        RandomSource r;
        // Finds a seed whose first nextInt(3) is non-zero and second is zero, so the first candy
        // cane fails to tame and the second succeeds.
        do { r = RandomSource.create(++seed); } while (r.nextInt(3) == 0 || r.nextInt(3) != 0);
        pup.random = RandomSource.create(seed);
        p.setItemInHand(MAIN, new ItemStack(ModItems.CANDY_CANE.get(), 5));
        assertEquals(InteractionResult.SUCCESS, pup.interact(p, MAIN));
        assertFalse(pup.isTame());
        // The failed try sends entity event 6 to the level, and the successful one event 7.
        assertEquals(new Level.EntityEvent(pup, (byte) 6), level.entityEvents.get(level.entityEvents.size() - 1));
        pup.interact(p, MAIN);
        assertTrue(pup.isTame());
        assertSame(p, pup.getOwner());
        // Taming sets the owner and makes the pup sit; two canes are used, 5 to 3, and the score
        // reads 2.
        assertTrue(pup.isOrderedToSit());
        assertEquals(new Level.EntityEvent(pup, (byte) 7), level.entityEvents.get(level.entityEvents.size() - 1));
        assertEquals(3, p.getMainHandItem().getCount());
        assertEquals(2, NaughtyNice.score(p));

        for (ItemLike food : new ItemLike[] {ModItems.CANDY_CANE.get(), ModItems.GINGERBREAD_COOKIE.get(), ModItems.SUGAR_COOKIE.get()}) assertTrue(pup.isFood(new ItemStack(food)));
        assertFalse(pup.isFood(new ItemStack(Items.PAPER)));
        PeppermintPup wild = spawn(ModEntities.PEPPERMINT_PUP, 504, 65, 0.5);
        // Sugar cookies put the tame pup and a wild one in love; the child comes out tame and
        // owned by the player.
        for (PeppermintPup parent : List.of(pup, wild)) {
            p.setItemInHand(MAIN, new ItemStack(ModItems.SUGAR_COOKIE.get()));
            parent.interact(p, MAIN);
        }
        server.tickServer(); // the tamed pup, added first, breeds
        PeppermintPup child = level.getEntitiesOfClass(PeppermintPup.class, pup.getBoundingBox().inflate(2), PeppermintPup::isBaby).get(0);
        assertTrue(child.isTame());
        assertEquals(p.getUUID(), child.getOwnerReference().getUUID());

        assertTrue(playerKills(pup, p));
        // The kill leaves the score at -3.
        assertEquals(-3, NaughtyNice.score(p));
    }

    @Test
    void cookieSoldierSpawnsWithACandyCaneSword() {
        ServerPlayer p = player("SoldierSlayer", 600.5);
        for (boolean drop : new boolean[] {true, false}) {
            long seed = 0;
            float roll;
            // Finds a seed whose first nextFloat is below 0.04 for the drop case, or just above
            // it, in [0.04, 0.041), for the no-drop case; the soldier's random takes that seed
            // just before the kill.
            do roll = RandomSource.create(++seed).nextFloat(); while (drop ? roll >= 0.04f : roll < 0.04f || roll >= 0.041f);
            CookieSoldier soldier = spawn(ModEntities.COOKIE_SOLDIER, drop ? 602 : 608, 65, 0.5);
            // spawn does not call finalizeSpawn, so it is called here; it equips the candy cane
            // sword.
            soldier.finalizeSpawn(level, level.getCurrentDifficultyAt(soldier.blockPosition()), EntitySpawnReason.MOB_SUMMONED, null);
            assertStack(ModItems.CANDY_CANE_SWORD.get(), 1, soldier.getMainHandItem());
            soldier.random = RandomSource.create(seed);
            assertTrue(playerKills(soldier, p));
            assertEquals(drop ? 1 : 0, drops(soldier).stream().filter(s -> s.is(ModItems.CANDY_CANE_SWORD.get())).count());
        }
        // Two soldier kills leave the score at 2.
        assertEquals(2, NaughtyNice.score(p));
        // A soldier one block from the player hits within one server tick for 3 damage.
        CookieSoldier soldier = spawn(ModEntities.COOKIE_SOLDIER, 601.5, 65, 0.5);
        server.tickServer();
        assertEquals(p.getMaxHealth() - 3, p.getHealth(), "hit next to the player");
        assertEquals(List.of("0 FloatGoal", "2 MeleeAttackGoal", "5 WaterAvoidingRandomStrollGoal", "6 LookAtPlayerGoal", "7 RandomLookAroundGoal"),
                goals(soldier.getGoalSelector().getAvailableGoals()));
        assertEquals(List.of("1 HurtByTargetGoal", "2 NearestAttackableTargetGoal"), goals(soldier.getTargetSelector().getAvailableGoals()));
    }

    @Test
    void evilSnowmanThrowsFrostSnowballs() {
        ServerPlayer p = player("SnowTarget", 700.5);
        // The floor covers x 697..703; after 25 ticks with the player as target, the snowman has
        // thrown a frost snowball it owns toward lower x, where the player stands.
        floor(700, 3);
        EvilSnowman snowman = spawn(ModEntities.EVIL_SNOWMAN, 702, 65, 0.5);
        snowman.setTarget(p);
        for (int i = 0; i < 25; i++) server.tickServer();
        FrostSnowball ball = level.getEntitiesOfClass(FrostSnowball.class, snowman.getBoundingBox().inflate(1)).get(0);
        assertSame(snowman, ball.getOwner());
        assertTrue(ball.getDeltaMovement().x < 0, "thrown at the target");
        assertEquals(SoundEvents.SNOW_GOLEM_SHOOT, level.sounds.get(level.sounds.size() - 1).sound());
        // One more tick and the ball hits: it is removed, deals 2 damage and applies Slowness.
        server.tickServer();
        assertTrue(ball.isRemoved());
        assertEquals(p.getMaxHealth() - 2, p.getHealth());
        assertTrue(p.getEffect(MobEffects.SLOWNESS).toString().endsWith(" x2, 60"));
        assertTrue(playerKills(snowman, p));
        // The kill leaves the score at 1.
        assertEquals(1, NaughtyNice.score(p));
    }

    @Test
    void gumdropBlobIsASweetSlime() {
        floor(800, 3);
        GumdropBlob blob = spawn(ModEntities.GUMDROP_BLOB, 800.5, 65.5, 0.5);
        int particles = level.particles.size();
        // Ticks at most 20 times until the blob lands from half a block up; every particle from
        // that landing is a gumdrop item particle, and there is at least one.
        for (int i = 0; i < 20 && !blob.onGround(); i++) blob.tick();
        List<Level.Particle> landed = level.particles.subList(particles, level.particles.size());
        assertFalse(landed.isEmpty());
        for (Level.Particle particle : landed) assertEquals(new ItemParticleOption(ParticleTypes.ITEM, ModItems.GUMDROPS.get()), particle.type());
        blob.setUUID(new UUID(0, 0xFFFFFFFFL)); // a negative hash code still gives a flavour in 0..3
        assertEquals(3, blob.flavour());

        BlockPos covered = new BlockPos(800, 65, 0), open = new BlockPos(802, 65, 0);
        // covered has a plank two blocks above it and open does not; at day time 6000 the blob may
        // spawn under cover but not in the open.
        level.setBlock(covered.above(2), Blocks.OAK_PLANKS.defaultBlockState(), 3);
        level.setDayTime(6000);
        EntityType<GumdropBlob> type = ModEntities.GUMDROP_BLOB.get();
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.EVENT, covered, level.random));
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.EVENT, open, level.random), "daylight");
        server.setDifficulty(Difficulty.PEACEFUL, true);
        // On Peaceful it may not spawn even under cover; Normal is restored for later tests.
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.EVENT, covered, level.random));
        server.setDifficulty(Difficulty.NORMAL, true);
    }

    @Test
    void krampusHuntsTheNaughty() {
        // A 29 by 29 plank floor around x = 2000 keeps Krampus on ground at y = 65 wherever the
        // seeded angle puts him.
        floor(2000, 14);
        ServerPlayer p = player("KrampusBait", 2000.5);
        long seed = 27;
        level.random = RandomSource.create(seed);
        // Replays the level's first roll as an angle: Krampus appears 12 blocks away in that
        // direction, with x and z truncated to whole blocks and centred by + 0.5, at y = 65 and
        // yaw 180, targeting the player.
        double angle = RandomSource.create(seed).nextDouble() * Math.PI * 2;
        Krampus.summonFor(p, true);
        Krampus k = level.getEntitiesOfClass(Krampus.class, p.getBoundingBox().inflate(14)).get(0);
        assertEquals((int) (p.getX() + Math.cos(angle) * 12) + 0.5, k.getX());
        assertEquals((int) (p.getZ() + Math.sin(angle) * 12) + 0.5, k.getZ());
        assertEquals(65, k.getY());
        assertEquals(180, k.getYRot());
        assertSame(p, k.getTarget());
        assertLast("entity.christmas_grove.krampus.bell", p.systemMessages);
        // Summoning sends a bell message and shows one boss bar; at 240 health the bar reads 0.8
        // after a tick, which puts maximum health at 300. Discarding Krampus clears the bar.
        assertEquals(1, p.bossBars.size());
        BossEvent bar = p.bossBars.iterator().next();
        k.setHealth(240);
        server.tickServer();
        assertEquals(0.8F, bar.getProgress(), 1e-6);
        k.discard();
        server.tickServer();
        assertTrue(p.bossBars.isEmpty());
        server.setDifficulty(Difficulty.PEACEFUL, true);
        Krampus.summonFor(p, false);
        server.setDifficulty(Difficulty.NORMAL, true);
        // On Peaceful nothing is summoned and an overlay message explains why.
        assertLast("entity.christmas_grove.krampus.peaceful", p.overlayMessages);
        assertTrue(level.getEntitiesOfClass(Krampus.class, p.getBoundingBox().inflate(14)).isEmpty());

        p.snapTo(2100.5, 65, 0.5, 0, 0); // out of follow range
        ServerPlayer q = player("ChainTarget", 2003.5);
        // q starts three blocks from k2, and 140 ticks pass without a pull.
        Krampus k2 = spawn(ModEntities.KRAMPUS, 2000.5, 65, 0.5);
        k2.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0); // rooted: only the chain moves q
        for (int i = 0; i < 140; i++) server.tickServer();
        assertEquals(0, q.getDeltaMovement().length(), "too near to pull");
        // At ten blocks with a plank between them at (2005, 67, 0), 140 ticks still pass without a
        // pull; once the wall is gone the first 139 ticks leave q still.
        q.snapTo(2010.5, 65, 0.5, 0, 0);
        BlockPos wall = new BlockPos(2005, 67, 0);
        level.setBlock(wall, Blocks.OAK_PLANKS.defaultBlockState(), 3);
        for (int i = 0; i < 140; i++) server.tickServer();
        assertEquals(0, q.getDeltaMovement().length(), "out of sight");
        level.removeBlock(wall, false);
        for (int i = 0; i < 139; i++) server.tickServer();
        assertEquals(0, q.getDeltaMovement().length());
        int particles = level.particles.size();
        server.tickServer();
        // The pull on the next tick sets q's velocity to -1.4 in x, toward Krampus, and 0.45 up.
        // It also applies Slowness, plays the chain place sound and shows 11 smoke particles.
        assertEquals(-1.4, q.getDeltaMovement().x, 1e-9);
        assertEquals(0.45, q.getDeltaMovement().y, 1e-9);
        assertTrue(q.getEffect(MobEffects.SLOWNESS).toString().endsWith(" x2, 60"));
        assertEquals(SoundEvents.CHAIN_PLACE, level.sounds.get(level.sounds.size() - 1).sound());
        assertEquals(11, level.particles.subList(particles, level.particles.size()).stream().filter(x -> x.type() == ParticleTypes.SMOKE).count());

        // At 140 health k2 summons three evil snowmen within four blocks, all aimed at q; a
        // reloaded copy that ticks does not summon again.
        k2.setHealth(140);
        server.tickServer();
        List<EvilSnowman> minions = level.getEntitiesOfClass(EvilSnowman.class, k2.getBoundingBox().inflate(4));
        assertEquals(3, minions.size());
        for (EvilSnowman m : minions) assertSame(q, m.getTarget());
        server.tickServer();
        reload(k2).tick();
        assertEquals(3, level.getEntitiesOfClass(EvilSnowman.class, k2.getBoundingBox().inflate(4)).size(), "once, also after loading");

        // q's score goes to -12, and defeating Krampus brings it back to 0 with a defeated
        // message.
        NaughtyNice.change(q, -12, "trade");
        assertTrue(playerKills(k2, q));
        assertEquals(0, NaughtyNice.score(q));
        assertLast("entity.christmas_grove.krampus.defeated", q.systemMessages);

        // Far from every player at x = 9000, an ordinary soldier despawns within 20 ticks while
        // Krampus stays.
        CookieSoldier soldier = spawn(ModEntities.COOKIE_SOLDIER, 9000, 65, 0.5);
        Krampus lone = spawn(ModEntities.KRAMPUS, 9002, 65, 0.5);
        for (int i = 0; i < 20; i++) server.tickServer();
        assertTrue(soldier.isRemoved(), "despawned far from players");
        assertFalse(lone.isRemoved());
    }
}
