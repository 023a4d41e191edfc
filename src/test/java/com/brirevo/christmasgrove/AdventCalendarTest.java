/*
 * Checks the advent calendar from two sides. A real player places the calendar and uses it twice,
 * and the expected outcome branches on the system date. The test also drives the block entity's
 * open(player, year, day) bookkeeping directly across a save and load. Both tests run on the
 * server Start.neoforge() returns and borrow GiftBoxTest's place, use and last helpers.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brirevo.christmasgrove.block.AdventCalendarBlock;
import com.brirevo.christmasgrove.block.entity.AdventCalendarBlockEntity;
import com.brirevo.christmasgrove.registry.ModBlocks;
import java.time.LocalDate;
import java.time.Month;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** The advent calendar of the mod started by NeoForge; what a use gives depends on today's date. */
class AdventCalendarTest {
    @Test
    void placedCalendarFacesThePlayerAndOpensTodaysDoorOnce() throws Exception {
        ServerPlayer player = Start.neoforge().getPlayerList().getPlayers().get(0);
        ServerLevel level = player.level();
        BlockPos pos = new BlockPos(30, 80, 30);
        player.setYRot(0); // looking south
        GiftBoxTest.place(player, pos, new ItemStack(ModBlocks.ADVENT_CALENDAR.get()));
        // A player looking south places the calendar facing north, back toward the player.
        assertEquals(Direction.NORTH, level.getBlockState(pos).getValue(AdventCalendarBlock.FACING));

        LocalDate today = LocalDate.now();
        // The sound count before the uses marks where this test's sounds begin, so the two
        // asserted sounds are read at sounds and sounds + 1.
        int sounds = level.sounds.size();
        GiftBoxTest.use(player, pos, false);
        String first = GiftBoxTest.last(player.overlayMessages);
        // Gifts are gathered right after the first use, within two blocks of the calendar, so only
        // that use's drops are counted.
        List<ItemEntity> gifts = level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2));
        GiftBoxTest.use(player, pos, false);
        String second = GiftBoxTest.last(player.overlayMessages);
        // Outside December every use reports sealed, and after the 25th every use reports
        // finished; in both branches the checks after the if require no drops and no new sound.
        if (today.getMonth() != Month.DECEMBER) {
            assertEquals("block.christmas_grove.advent_calendar.sealed", first);
            assertEquals(first, second);
        } else if (today.getDayOfMonth() > 25) {
            assertEquals("block.christmas_grove.advent_calendar.finished", first);
            assertEquals(first, second);
        } else {
            // From 1 to 25 December the first use opens today's door and the second says to come
            // back tomorrow; on the 7th, for instance, both keys end in [7].
            int day = today.getDayOfMonth();
            assertEquals("block.christmas_grove.advent_calendar.opened[" + day + "]", first);
            assertEquals("block.christmas_grove.advent_calendar.tomorrow[" + day + "]", second);
            assertFalse(gifts.isEmpty());
            for (ItemEntity gift : gifts) assertTrue(gift.getZ() < pos.getZ(), "popped from the north face");
            assertEquals(SoundEvents.BARREL_OPEN, level.sounds.get(sounds).sound());
            // The second sound's pitch marks the day: 2.0 on the 25th, 1.2 on every other door.
            assertEquals(day == 25 ? 2.0F : 1.2F, level.sounds.get(sounds + 1).pitch());
            return;
        }
        assertTrue(gifts.isEmpty());
        assertEquals(sounds, level.sounds.size());
    }

    @Test
    void doorsAreKeptPerPlayerAndYearThroughSaveAndLoad() throws Exception {
        ServerLevel level = Start.neoforge().overworld();
        BlockPos pos = new BlockPos(31, 80, 30);
        level.setBlockAndUpdate(pos, ModBlocks.ADVENT_CALENDAR.get().defaultBlockState());
        AdventCalendarBlockEntity calendar = (AdventCalendarBlockEntity) level.getBlockEntity(pos);
        UUID a = UUID.randomUUID(), b = UUID.randomUUID();
        // open returns true only the first time a given player, year and day is opened, so
        // reopening day 3 for a in 2030 gives false.
        assertTrue(calendar.open(a, 2030, 3));
        assertTrue(calendar.open(a, 2030, 5));
        assertFalse(calendar.open(a, 2030, 3));

        CompoundTag saved = new CompoundTag();
        // The doors survive a write into a fresh tag and a read into a new block entity, while the
        // same day still opens for another player or another year.
        calendar.saveWithoutMetadata(new TagValueOutput(saved));
        AdventCalendarBlockEntity loaded = new AdventCalendarBlockEntity(pos, calendar.getBlockState());
        loaded.loadWithComponents(new TagValueInput(saved));
        assertFalse(loaded.open(a, 2030, 3));
        assertFalse(loaded.open(a, 2030, 5));
        assertTrue(loaded.open(b, 2030, 3));
        assertTrue(loaded.open(a, 2031, 3));
        assertTrue(loaded.open(b, 2031, 3));
    }
}
