/*
 * Drives gift boxes on a Fabric-started server as players use them. Helpers place a box by
 * clicking the top of a support block, use it sneaking or not, and collect and remove dropped
 * items so that each later check sees only new drops. One test follows a box wrapped by one player
 * through a save and load, through being broken into an item, placed by another player and opened,
 * which raises the giver's naughty-nice score. The other test covers an empty box, a giver who is
 * not on the server, and sealed surprise boxes whose contents come from the gift box loot table.
 * Messages and tooltips are compared as translation keys followed by their arguments in brackets.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brirevo.christmasgrove.block.GiftBoxBlock;
import com.brirevo.christmasgrove.block.entity.GiftBoxBlockEntity;
import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;
import com.brirevo.christmasgrove.registry.ModLootTables;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Gift boxes of the mod started by Fabric, wrapped, broken, placed again and opened by players. */
class GiftBoxTest {
    /**
     * Aims at the centre of pos, on its up face, from outside the block.
     */
    static BlockHitResult hit(BlockPos pos) { return new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false); }

    static void use(ServerPlayer player, BlockPos pos, boolean sneak) {
        // The sneak flag stays set on the player after the call, so every use sets it explicitly.
        player.setShiftKeyDown(sneak);
        player.level().getBlockState(pos).useWithoutItem(player.level(), player, hit(pos));
    }

    /** Places the stack on the block below pos (stone put there first). */
    static void place(ServerPlayer player, BlockPos pos, ItemStack stack) {
        // The mod's gingerbread block goes below pos first so the item has a face to be placed on;
        // clicking that block's up face puts the box at pos.
        player.level().setBlockAndUpdate(pos.below(), ModBlocks.GINGERBREAD.get().defaultBlockState());
        stack.getItem().useOn(new UseOnContext(player.level(), player, InteractionHand.MAIN_HAND, stack, hit(pos.below())));
    }

    /** Removes and returns the item entities around pos. */
    static List<ItemStack> drops(ServerLevel level, BlockPos pos) {
        List<ItemStack> out = new ArrayList<>();
        // Searches two blocks around pos; discarding each entity keeps a later call from counting
        // it again.
        for (ItemEntity e : level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2))) { out.add(e.getItem()); e.discard(); }
        return out;
    }

    static String last(List<Component> messages) { return messages.get(messages.size() - 1).getString(); }

    static String tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, lines::add, TooltipFlag.NORMAL);
        // A gift box tooltip is expected to be exactly one line.
        assertEquals(1, lines.size());
        return lines.get(0).getString();
    }

    @Test
    void wrappedBoxKeepsItsGiftThroughSaveBreakAndPlacingThenThanksTheGiver() throws Exception {
        MinecraftServer server = Start.fabric();
        // The giver is the server's first player, whose name the expected strings show as Player.
        ServerPlayer giver = server.getPlayerList().getPlayers().get(0), friend = server.addPlayer("Friend");
        ServerLevel level = giver.level();
        BlockPos pos = new BlockPos(20, 80, 20);
        place(giver, pos, new ItemStack(ModBlocks.RED_GIFT_BOX.get()));
        // An unwrapped box item shows the empty tooltip.
        assertEquals("block.christmas_grove.gift_box.tooltip.empty", tooltip(new ItemStack(ModBlocks.RED_GIFT_BOX.get())));

        // A sneaking use by the giver opens a dispenser-style menu over the box itself and records
        // the giver as the wrapper.
        use(giver, pos, true);
        GiftBoxBlockEntity box = (GiftBoxBlockEntity) level.getBlockEntity(pos);
        assertSame(box, assertInstanceOf(DispenserMenu.class, giver.openedMenus.get(giver.openedMenus.size() - 1)).getContainer());
        assertEquals(giver.getUUID(), box.wrapper());
        assertFalse(box.isSurprise());
        // Slot 4 of the box gets three candy canes, the gift that every later step checks.
        box.setItem(4, new ItemStack(ModItems.CANDY_CANE.get(), 3));

        CompoundTag saved = new CompoundTag();
        // Saves the box and loads it into a fresh block entity; the wrapper, its name, the
        // surprise flag and the slot contents must all survive.
        box.saveWithoutMetadata(new TagValueOutput(saved));
        GiftBoxBlockEntity loaded = new GiftBoxBlockEntity(pos, box.getBlockState());
        loaded.loadWithComponents(new TagValueInput(saved));
        assertEquals(giver.getUUID(), loaded.wrapper());
        assertEquals("Player", loaded.wrapperName());
        assertFalse(loaded.isSurprise());
        assertTrue(ItemStack.matches(new ItemStack(ModItems.CANDY_CANE.get(), 3), loaded.getItem(4)));

        // Breaking the box with drops yields a single box item whose tooltip carries the wrapper's
        // name.
        level.destroyBlock(pos, true);
        List<ItemStack> dropped = drops(level, pos);
        assertEquals(1, dropped.size());
        ItemStack item = dropped.get(0);
        assertSame(ModBlocks.RED_GIFT_BOX.get().asItem(), item.getItem());
        assertEquals("block.christmas_grove.gift_box.tooltip.wrapped[Player]", tooltip(item));

        // The friend places the dropped item, and the wrapper comes back from the item, not from
        // the friend.
        place(friend, pos, item);
        box = (GiftBoxBlockEntity) level.getBlockEntity(pos);
        assertEquals(giver.getUUID(), box.wrapper());
        // A sneaking use by anyone but the wrapper shows not_yours and leaves the wrapper
        // unchanged.
        use(friend, pos, true);
        assertEquals("block.christmas_grove.gift_box.not_yours[Player]", last(friend.overlayMessages));
        assertEquals(giver.getUUID(), box.wrapper());

        int score = NaughtyNice.score(giver);
        // A plain use opens the box: the block goes, the gift drops as one stack of three, the
        // friend is told who sent it and the giver's score rises by 3.
        use(friend, pos, false);
        assertTrue(level.getBlockState(pos).isAir());
        dropped = drops(level, pos);
        assertEquals(1, dropped.size());
        assertTrue(ItemStack.matches(new ItemStack(ModItems.CANDY_CANE.get(), 3), dropped.get(0)));
        assertEquals("block.christmas_grove.gift_box.from[Player]", last(friend.systemMessages));
        assertEquals(score + 3, NaughtyNice.score(giver));
    }

    @Test
    void emptyBoxOfflineGiverAndSurpriseBoxes() throws Exception {
        MinecraftServer server = Start.fabric();
        ServerPlayer player = server.addPlayer("Opener");
        ServerLevel level = player.level();
        // The box sits at a different spot from the other test's box.
        BlockPos pos = new BlockPos(-20, 80, 20);

        place(player, pos, new ItemStack(ModBlocks.BLUE_GIFT_BOX.get()));
        // Opening an empty box only shows a message, and the block stays.
        use(player, pos, false);
        assertEquals("block.christmas_grove.gift_box.empty", last(player.overlayMessages));
        assertSame(ModBlocks.BLUE_GIFT_BOX.get(), level.getBlockState(pos).getBlock());

        GiftBoxBlockEntity box = (GiftBoxBlockEntity) level.getBlockEntity(pos);
        // A random UUID that no player on the server has, stored with the name Gone, is still
        // named in the from message.
        box.setWrapper(UUID.randomUUID(), "Gone");
        box.setItem(0, new ItemStack(ModItems.GUMDROPS.get()));
        use(player, pos, false);
        assertEquals("block.christmas_grove.gift_box.from[Gone]", last(player.systemMessages));
        // Clears the gumdrops so the surprise check below sees only its own drops.
        drops(level, pos);

        // A surprise box is sealed: a sneaking use shows sealed and records no wrapper.
        ItemStack surprise = GiftBoxBlock.surprise(new ItemStack(ModBlocks.GREEN_GIFT_BOX.get()));
        assertEquals("block.christmas_grove.gift_box.tooltip.surprise", tooltip(surprise));
        place(player, pos, surprise);
        assertTrue(((GiftBoxBlockEntity) level.getBlockEntity(pos)).isSurprise());
        use(player, pos, true);
        assertEquals("block.christmas_grove.gift_box.sealed", last(player.overlayMessages));
        assertNull(((GiftBoxBlockEntity) level.getBlockEntity(pos)).wrapper());

        // The seed is set to 42 before opening and again before rolling the gift box loot table
        // with the same origin, player and luck. Both draws start from the same random state, so
        // the drops must match in size, order and contents.
        level.random = RandomSource.create(42);
        use(player, pos, false);
        assertTrue(level.getBlockState(pos).isAir());
        List<ItemStack> got = drops(level, pos);
        level.random = RandomSource.create(42);
        List<ItemStack> expected = server.reloadableRegistries().getLootTable(ModLootTables.GIFT_BOX).getRandomItems(
                new LootParams.Builder(level).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
                        .withParameter(LootContextParams.THIS_ENTITY, player).withLuck(player.getLuck()).create(LootContextParamSets.CHEST));
        assertEquals(expected.size(), got.size());
        for (int i = 0; i < got.size(); i++) assertTrue(ItemStack.matches(expected.get(i), got.get(i)), got.toString());
    }
}
