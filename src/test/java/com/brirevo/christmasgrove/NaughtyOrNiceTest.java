/*
 * Exercises the naughty/nice ledger through NaughtyNice.change and score, plus the three items
 * that read it, in a server started by Fabric. The helpers add a player at a chosen x and z,
 * optionally holding an item, and use that item in the main hand. Tests put their players at
 * distant coordinates so that summoned sleighs and Krampus stay apart. Assertions read the
 * messages and sounds recorded on each player and level, and compare them with translatable
 * components in a given colour.
 */
package com.brirevo.christmasgrove;

import static net.minecraft.ChatFormatting.*;
import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.entity.Krampus;
import com.brirevo.christmasgrove.entity.SantaSleigh;
import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModItems;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The ledger's rules, the Nice List, the Letter to Santa and the Krampus Bell; the mod started by Fabric. */
class NaughtyOrNiceTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    @BeforeAll
    static void start() throws Exception {
        Start.fabric();
    }

    /**
     * Adds a fresh player at y 64 with no rotation. If item is null, the hand is left empty and
     * count is ignored.
     */
    private static ServerPlayer player(String name, double x, double z, Item item, int count) throws Exception {
        ServerPlayer player = Start.fabric().addPlayer(name);
        player.snapTo(x, 64, z, 0, 0);
        if (item != null) player.setItemInHand(HAND, new ItemStack(item, count));
        return player;
    }

    /**
     * Every change uses the reason "test", which becomes the translation key
     * naughty_nice.christmas_grove.reason.test in the messages asserted below.
     */
    private static void change(ServerPlayer player, int delta) {
        NaughtyNice.change(player, delta, "test");
    }

    private static InteractionResult use(ServerPlayer player) {
        return player.getItemInHand(HAND).use(player.level(), player, HAND);
    }

    /**
     * Builds the component the mod is expected to send: a translation key with its arguments,
     * styled in one colour.
     */
    private static Component text(String key, ChatFormatting colour, Object... args) {
        return Component.translatable(key, args).withStyle(colour);
    }

    /**
     * Throws on an empty list, so callers must expect at least one message.
     */
    private static Component last(List<Component> messages) {
        return messages.get(messages.size() - 1);
    }

    /**
     * Searches a 256-block box around the player. A Krampus counts only if it targets this player,
     * so one summoned for another test's player is not counted here.
     */
    private static <T extends Entity> List<T> near(ServerPlayer player, Class<T> type) {
        return player.level().getEntitiesOfClass(type, new AABB(player.blockPosition()).inflate(256), e -> !(e instanceof Krampus k) || k.getTarget() == player);
    }

    /**
     * The tooltip must be exactly one line whose key is the item's description id plus ".tooltip",
     * in the given colour.
     */
    private static void assertTooltip(Item item, ChatFormatting colour) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, lines::add, TooltipFlag.NORMAL);
        assertEquals(List.of(text(item.getDescriptionId() + ".tooltip", colour)), lines);
    }

    /**
     * A zero change, a creative change of 5 and a spectator change of -5 must leave the score at 0
     * and send nothing. In survival, +60 clamps to 50, then -120 from 50 clamps to -50. Each
     * change shows one overlay: green "nice" with a chime for the gain and red "naughty" with a
     * villager "no" for the loss. The bystander standing at the same spot receives none of it.
     */
    @Test
    void ledgerClampsTellsThatPlayerAloneAndIgnoresZeroCreativeAndSpectator() throws Exception {
        ServerPlayer player = player("Ledger", 0.5, 0.5, null, 0), other = player("Bystander", 0.5, 0.5, null, 0);
        change(player, 0);
        player.setGameMode(GameType.CREATIVE);
        change(player, 5);
        player.setGameMode(GameType.SPECTATOR);
        change(player, -5);
        assertEquals(0, NaughtyNice.score(player));
        assertTrue(player.overlayMessages.isEmpty() && player.sounds.isEmpty());

        player.setGameMode(GameType.SURVIVAL);
        change(player, 60);
        assertEquals(50, NaughtyNice.score(player));
        change(player, -120);
        assertEquals(-50, NaughtyNice.score(player));
        Component why = Component.translatable("naughty_nice.christmas_grove.reason.test");
        Component nice = text("naughty_nice.christmas_grove.nice", GREEN, why);
        assertEquals(List.of(nice, text("naughty_nice.christmas_grove.naughty", RED, why)), player.overlayMessages);
        assertEquals(List.of(SoundEvents.NOTE_BLOCK_CHIME.value(), SoundEvents.VILLAGER_NO), player.sounds);
        assertTrue(other.overlayMessages.isEmpty() && other.sounds.isEmpty());
    }

    /**
     * Starting from 0, -14 stops above -15 and summons nothing, while the next -1 reaches -15 and
     * summons one Krampus with a dark red arrival message. Dropping on to -25 stays below and
     * summons no second one. +15 lifts the score to -10, and -6 brings it down to -16, crossing
     * again and summoning a second.
     */
    @Test
    void ledgerSummonsKrampusWhenCrossingMinus15DownwardsOnly() throws Exception {
        ServerPlayer player = player("Crosser", 7000.5, 0.5, null, 0);
        change(player, -14);
        assertEquals(0, near(player, Krampus.class).size());
        change(player, -1);
        assertEquals(1, near(player, Krampus.class).size());
        assertEquals(text("entity.christmas_grove.krampus.arrives", DARK_RED), last(player.systemMessages));
        change(player, -10);
        assertEquals(1, near(player, Krampus.class).size(), "not again while below -15");
        change(player, 15);
        change(player, -6);
        assertEquals(2, near(player, Krampus.class).size(), "again after climbing above -15");
    }

    /**
     * Kept ends at 7, and Reset is cleared from -9 back to 0. After the close, the saved map must
     * hold the ledger under the id naughty_nice. The scores read afterwards must match what was
     * encoded.
     */
    @Test
    void ledgerScoresSurviveASaveAndReloadOfTheOverworldsSavedData() throws Exception {
        ServerPlayer kept = player("Kept", 0.5, 0.5, null, 0), reset = player("Reset", 0.5, 0.5, null, 0);
        change(kept, 7);
        change(reset, -9);
        NaughtyNice.reset(reset);
        DimensionDataStorage storage = Start.fabric().overworld().getDataStorage();
        storage.close(); // encodes through the type's codec and forgets the loaded table
        assertTrue(storage.saved.containsKey(Constants.id("naughty_nice")));
        assertEquals(7, NaughtyNice.score(kept));
        assertEquals(0, NaughtyNice.score(reset));
    }

    /**
     * The scores show the bands' edges: -10 reads as naughty in red, 14 as neutral in yellow, and
     * 15 as nice in green. Each message carries the score as its argument, and each read plays a
     * page-turn sound in the level.
     */
    @Test
    void niceListShowsTheScoreInTheStandingsColour() throws Exception {
        int[] scores = {-10, 14, 15};
        String[] standings = {"naughty", "neutral", "nice"};
        ChatFormatting[] colours = {RED, YELLOW, GREEN};
        for (int i = 0; i < 3; i++) {
            ServerPlayer reader = player("Reader" + i, 0.5, 0.5, ModItems.NICE_LIST.get(), 1);
            change(reader, scores[i]);
            assertEquals(InteractionResult.SUCCESS, use(reader));
            assertEquals(text("item.christmas_grove.nice_list." + standings[i], colours[i], scores[i]), last(reader.systemMessages));
            assertSame(SoundEvents.BOOK_PAGE_TURN, reader.level().sounds.get(reader.level().sounds.size() - 1).sound());
        }
        assertTooltip(ModItems.NICE_LIST.get(), GRAY);
    }

    /**
     * A naughty writer at -10 fails, keeps the letter and brings no sleigh. A neutral writer's
     * letter is used up and brings a sleigh 100 blocks away horizontally, with a 600-tick
     * cooldown. Close stands 159 blocks along x and hears the announcement, while Far, 160 blocks
     * along z, does not.
     */
    @Test
    void letterToSantaRefusesTheNaughtyAndCallsTheSleighForOthers() throws Exception {
        ServerPlayer naughty = player("Coal", -3000.5, 0.5, ModItems.LETTER_TO_SANTA.get(), 1);
        change(naughty, -10);
        assertEquals(InteractionResult.FAIL, use(naughty));
        assertEquals(text("item.christmas_grove.letter_to_santa.naughty", RED), last(naughty.systemMessages));
        assertEquals(1, naughty.getItemInHand(HAND).getCount());
        assertTrue(near(naughty, SantaSleigh.class).isEmpty());

        ServerPlayer writer = player("Writer", 3000.5, 0.5, ModItems.LETTER_TO_SANTA.get(), 1);
        ServerPlayer close = player("Close", 3159.5, 0.5, null, 0), far = player("Far", 3000.5, 160.5, null, 0);
        assertEquals(InteractionResult.SUCCESS, use(writer));
        SantaSleigh sleigh = near(writer, SantaSleigh.class).get(0);
        assertEquals(100, Math.hypot(sleigh.getX() - writer.getX(), sleigh.getZ() - writer.getZ()), 1e-6);
        List<Component> announced = List.of(text("entity.christmas_grove.santa_sleigh.letter", GOLD));
        assertEquals(announced, writer.systemMessages);
        assertEquals(announced, close.systemMessages);
        assertTrue(far.systemMessages.isEmpty() && far.sounds.isEmpty(), "160 blocks away is too far");
        assertTrue(writer.getItemInHand(HAND).isEmpty());
        assertEquals(600, writer.getCooldowns().getRemaining(new ItemStack(ModItems.LETTER_TO_SANTA.get())), "a second letter waits");
        assertTooltip(ModItems.LETTER_TO_SANTA.get(), GRAY);
    }

    /**
     * A 41-by-41 plank floor at y 63 around (5000, 5000) gives the Krampus ground to stand on, so
     * it must appear at y 64, between 10.5 and 13.5 blocks away. The bell is used up and starts a
     * 200-tick cooldown. On peaceful, use still succeeds and applies the same cooldown, but it
     * shows only an overlay and summons no Krampus.
     */
    @Test
    void krampusBellSummonsKrampusAtTheSurfaceNearTheUserUnlessPeaceful() throws Exception {
        ServerLevel level = Start.fabric().overworld();
        for (int x = 4980; x <= 5020; x++) for (int z = 4980; z <= 5020; z++) level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.OAK_PLANKS.defaultBlockState());
        ServerPlayer ringer = player("Ringer", 5000.5, 5000.5, ModItems.KRAMPUS_BELL.get(), 1);
        assertEquals(InteractionResult.SUCCESS, use(ringer));
        Krampus krampus = near(ringer, Krampus.class).get(0);
        double distance = Math.hypot(krampus.getX() - ringer.getX(), krampus.getZ() - ringer.getZ());
        assertTrue(distance > 10.5 && distance < 13.5, "about 12 blocks away: " + distance);
        assertEquals(64, krampus.getY(), "on the floor at y 63");
        assertEquals(text("entity.christmas_grove.krampus.bell", DARK_RED), last(ringer.systemMessages));
        assertTrue(ringer.getItemInHand(HAND).isEmpty());
        assertEquals(200, ringer.getCooldowns().getRemaining(new ItemStack(ModItems.KRAMPUS_BELL.get())), "a second bell waits");

        level.getServer().setDifficulty(Difficulty.PEACEFUL, false);
        ServerPlayer peaceful = player("Peaceful", -5000.5, 5000.5, ModItems.KRAMPUS_BELL.get(), 1);
        assertEquals(InteractionResult.SUCCESS, use(peaceful));
        // Difficulty goes back to normal straight after the use, so the assertions below and other
        // tests on this server still run on normal.
        level.getServer().setDifficulty(Difficulty.NORMAL, false);
        assertEquals(Component.translatable("entity.christmas_grove.krampus.peaceful"), last(peaceful.overlayMessages));
        assertTrue(near(peaceful, Krampus.class).isEmpty());
        assertEquals(200, peaceful.getCooldowns().getRemaining(new ItemStack(ModItems.KRAMPUS_BELL.get())));
        assertTooltip(ModItems.KRAMPUS_BELL.get(), DARK_RED);
    }
}
