/*
 * Drives four groups of blocks on the Fabric server. The cookie jar is checked as a container that
 * keeps its slots, and the gumdrop bush for its harvest by age and its lack of thorns. The
 * marshmallow block is checked for its bounce and fall-damage rules, and the star and ladder-like
 * wall decor for how they place. Each test works at its own position along x = 50..56 and uses
 * GiftBoxTest's place, use, hit and drops helpers to stand in for player actions.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brirevo.christmasgrove.block.entity.CookieJarBlockEntity;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The cookie jar, gumdrop bush, marshmallow block, star and wall decor of the mod started by Fabric. */
class CookieJarBushMarshmallowDecorTest {
    @Test
    void cookieJarOpensItsNineSlotsAndKeepsItsItems() throws Exception {
        ServerPlayer player = Start.fabric().getPlayerList().getPlayers().get(0);
        ServerLevel level = player.level();
        BlockPos pos = new BlockPos(50, 80, 50);
        GiftBoxTest.place(player, pos, new ItemStack(ModBlocks.COOKIE_JAR.get()));
        GiftBoxTest.use(player, pos, false);
        CookieJarBlockEntity jar = (CookieJarBlockEntity) level.getBlockEntity(pos);
        // Using the jar must open a DispenserMenu, the vanilla 3 by 3 layout, whose container is
        // the jar's own block entity, and must play the decorated pot insert sound.
        assertSame(jar, assertInstanceOf(DispenserMenu.class, player.openedMenus.get(player.openedMenus.size() - 1)).getContainer());
        assertEquals(SoundEvents.DECORATED_POT_INSERT, level.sounds.get(level.sounds.size() - 1).sound());
        // Slot 8 is the last of the nine; five cookies placed there must come back equal after a
        // save into a fresh tag and a load into a new block entity.
        jar.setItem(8, new ItemStack(ModItems.SUGAR_COOKIE.get(), 5));
        CompoundTag saved = new CompoundTag();
        jar.saveWithoutMetadata(new TagValueOutput(saved));
        CookieJarBlockEntity loaded = new CookieJarBlockEntity(pos, jar.getBlockState());
        loaded.loadWithComponents(new TagValueInput(saved));
        assertTrue(ItemStack.matches(new ItemStack(ModItems.SUGAR_COOKIE.get(), 5), loaded.getItem(8)));
    }

    @Test
    void gumdropBushPicksByAgeHasNoThornsAndGivesGumdropsOnPickBlock() throws Exception {
        ServerPlayer player = Start.fabric().getPlayerList().getPlayers().get(0);
        ServerLevel level = player.level();
        BlockPos pos = new BlockPos(52, 80, 50);
        // Age 1 is too young to pick: using it passes, leaves the state unchanged and drops
        // nothing, while pick block still yields gumdrops.
        BlockState young = ModBlocks.GUMDROP_BUSH.get().defaultBlockState().setValue(SweetBerryBushBlock.AGE, 1);
        level.setBlockAndUpdate(pos, young);
        assertEquals(InteractionResult.PASS, young.useWithoutItem(level, player, GiftBoxTest.hit(pos)));
        assertSame(young, level.getBlockState(pos));
        assertTrue(GiftBoxTest.drops(level, pos).isEmpty());
        assertSame(ModItems.GUMDROPS.get(), young.getCloneItemStack(level, pos, false).getItem());
        level.setBlockAndUpdate(pos, young.setValue(SweetBerryBushBlock.AGE, 3));
        // The player starts just west of the age 3 bush with a preset velocity and moves one block
        // into it; an unchanged velocity and unchanged health show the bush neither slows nor
        // hurts, unlike a sweet berry bush.
        player.snapTo(51.5, 80, 50.5, 0, 0);
        player.setDeltaMovement(0.4, 0, 0.4);
        float health = player.getHealth();
        player.move(MoverType.SELF, new Vec3(1, 0, 0)); // walks through the grown bush
        assertEquals(new Vec3(0.4, 0, 0.4), player.getDeltaMovement(), "no thorns: not slowed");
        assertEquals(health, player.getHealth(), "no thorns: not hurt");

        for (int age = 2; age <= 3; age++) {
            level.setBlockAndUpdate(pos, young.setValue(SweetBerryBushBlock.AGE, age));
            // Each pick is seeded with the age so the count can be predicted: a bush of age a
            // gives a - 1 plus 0 or 1 gumdrops, that is 1 or 2 at age 2 and 2 or 3 at age 3, and
            // it drops back to age 1 with a block change event.
            level.random = RandomSource.create(age);
            GiftBoxTest.use(player, pos, false);
            List<ItemStack> drops = GiftBoxTest.drops(level, pos);
            assertEquals(1, drops.size());
            assertSame(ModItems.GUMDROPS.get(), drops.get(0).getItem());
            assertEquals(age - 1 + RandomSource.create(age).nextInt(2), drops.get(0).getCount());
            assertSame(young, level.getBlockState(pos));
            assertSame(GameEvent.BLOCK_CHANGE, level.gameEvents.get(level.gameEvents.size() - 1).event());
        }
    }

    @Test
    void marshmallowCancelsFallDamageAndBouncesUnlessBounceIsSuppressed() throws Exception {
        MinecraftServer server = Start.fabric();
        ServerPlayer player = server.addPlayer("Jumper");
        ServerLevel level = player.level();
        BlockPos pos = new BlockPos(54, 80, 50);
        level.setBlockAndUpdate(pos, ModBlocks.MARSHMALLOW_BLOCK.get().defaultBlockState());
        float health = player.getHealth();
        // After a ten-block fall a player bounces up at 0.85 and takes no damage; an item entity
        // bounces at 0.6.
        assertEquals(0.85, fall(player, pos), 1e-9);
        assertEquals(health, player.getHealth());
        assertEquals(0.6, fall(new ItemEntity(level, 0, 0, 0, new ItemStack(ModItems.GUMDROPS.get())), pos), 1e-9);
        // Sneaking suppresses the bounce: vertical speed ends at 0 and the fall costs 7 health,
        // the vanilla damage for 10 blocks minus the 3 free ones.
        player.setShiftKeyDown(true);
        assertEquals(0.0, fall(player, pos));
        assertEquals(health - 7, player.getHealth());
    }

    /** Drops the entity from 10 blocks at 1 block a tick onto the block at pos; returns its y velocity after landing. */
    private static double fall(Entity entity, BlockPos pos) {
        // Starting half a block above the top face means the single one-block move down hits the
        // block, so landing runs with the preset fallDistance of 10.
        entity.setPos(pos.getX() + 0.5, pos.getY() + 1.5, pos.getZ() + 0.5);
        entity.fallDistance = 10;
        entity.setDeltaMovement(0, -1, 0);
        entity.move(MoverType.SELF, entity.getDeltaMovement());
        return entity.getDeltaMovement().y;
    }

    @Test
    void starAndDecorPlaceAsTheirPropertiesAndLadderAllow() throws Exception {
        ServerPlayer player = Start.fabric().getPlayerList().getPlayers().get(0);
        ServerLevel level = player.level();
        BlockPos pos = new BlockPos(56, 80, 50);
        GiftBoxTest.place(player, pos, new ItemStack(ModBlocks.CHRISTMAS_STAR.get()));
        assertSame(ModBlocks.CHRISTMAS_STAR.get(), level.getBlockState(pos).getBlock());
        // The star is placed as its own block and does not block motion, so entities pass through
        // it.
        assertFalse(level.getBlockState(pos).blocksMotion());

        // wall is the block under the star, onWall sits on its east side and floor lies one
        // further east, above gingerbread that only offers its top face.
        BlockPos wall = pos.below(), onWall = wall.relative(Direction.EAST), floor = onWall.relative(Direction.EAST);
        level.setBlockAndUpdate(floor.below(), ModBlocks.GINGERBREAD.get().defaultBlockState());
        for (var decor : List.of(ModBlocks.FESTIVE_LIGHTS, ModBlocks.WREATH)) {
            ItemStack stack = new ItemStack(decor.get(), 2);
            // Clicking the east face of wall places the decor at onWall facing east, as a ladder
            // would; the second use, on the gingerbread's top face, must place nothing at floor.
            stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, new BlockHitResult(Vec3.atCenterOf(wall), Direction.EAST, wall, false)));
            assertEquals(Direction.EAST, level.getBlockState(onWall).getValue(LadderBlock.FACING));
            stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, GiftBoxTest.hit(floor.below())));
            assertTrue(level.getBlockState(floor).isAir(), "no wall behind");
            // The decor is removed before the next kind is tried, so onWall is free again; the
            // stack holds 2 so both uses have an item.
            level.removeBlock(onWall, false);
        }
    }
}
