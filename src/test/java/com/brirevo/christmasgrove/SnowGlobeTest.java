/*
 * Uses the snow globe item the way a player's right click would, on servers started through
 * Fabric. One helper stands a player on a chosen block column holding a globe, and another uses
 * it. The first two tests share the one server Start keeps per JVM: one covers the trip to the
 * Grove and back with a raft laid over water, the other a landing that starts on a Cocoa Sea
 * column. The last test builds a second server that has no Grove level and expects the use to
 * fail.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModDimensions;
import com.brirevo.christmasgrove.registry.ModItems;
import java.net.URL;
import java.net.URLClassLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The snow globe, shaken by players of the mod started by Fabric. */
class SnowGlobeTest {
    /**
     * Adds a player at the centre of block column x at z 0, feet at y 64, holding a fresh globe in
     * the main hand, since the item reads the holder's level and position.
     */
    private static ServerPlayer shaker(MinecraftServer server, String name, int x) {
        ServerPlayer player = server.addPlayer(name);
        player.snapTo(x + 0.5, 64, 0.5, 0, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SNOW_GLOBE.get()));
        return player;
    }

    /**
     * Calls the held stack's use directly and returns its result; the tests then read the player's
     * level and position, which the use changes.
     */
    private static InteractionResult shake(ServerPlayer player) {
        return player.getMainHandItem().use(player.level(), player, InteractionHand.MAIN_HAND);
    }

    /** The first x (z = 0, steps of 64) whose Grove biome is, or is not, the Cocoa Sea. */
    private static int column(ServerLevel grove, boolean cocoaSea) {
        int x = 0;
        while (grove.getBiome(new BlockPos(x, 64, 0)).is(ModDimensions.COCOA_SEA) != cocoaSea) x += 64;
        return x;
    }

    @Test
    void snowGlobeGoesToTheGroveOntoARaftOverFluidAndBack() throws Exception {
        MinecraftServer server = Start.fabric();
        ServerLevel grove = server.getLevel(ModDimensions.GROVE);
        // Picks a column outside the Cocoa Sea, then puts water at y 62, just under the player's
        // feet, in both levels so a raft would show on either side.
        int x = column(grove, false);
        grove.setBlockAndUpdate(new BlockPos(x, 62, 0), Blocks.WATER.defaultBlockState());
        server.overworld().setBlockAndUpdate(new BlockPos(x, 62, 0), Blocks.WATER.defaultBlockState());
        ServerPlayer player = shaker(server, "Shaker", x);
        assertEquals(InteractionResult.SUCCESS, shake(player));
        assertSame(grove, player.level());
        // The feet land at y 63, right on top of the y-62 water, which the loop then expects to be
        // covered by a 3 by 3 marshmallow raft centred on the column.
        assertEquals(new Vec3(x + 0.5, 63, 0.5), player.position());
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++)
            assertSame(ModBlocks.MARSHMALLOW_BLOCK.get(), grove.getBlockState(new BlockPos(x + dx, 62, dz)).getBlock());
        // A successful trip leaves 100 ticks of cooldown on the globe.
        assertEquals(100, player.getCooldowns().getRemaining(player.getMainHandItem()));

        // A second use from the Grove brings the player back to the overworld at the same x, y and
        // z.
        assertEquals(InteractionResult.SUCCESS, shake(player));
        assertSame(server.overworld(), player.level());
        assertEquals(new Vec3(x + 0.5, 63, 0.5), player.position());
        assertSame(Blocks.WATER, server.overworld().getBlockState(new BlockPos(x, 62, 0)).getBlock(), "no raft outside the Grove");
    }

    @Test
    void snowGlobeLandsBesideTheCocoaSea() throws Exception {
        // Start.fabric returns the same server the other test used if that one ran first.
        ServerLevel grove = Start.fabric().getLevel(ModDimensions.GROVE);
        // The player starts on a column whose biome is the Cocoa Sea. After the use they must be
        // in the Grove on a column whose biome at y 64 is something else.
        ServerPlayer player = shaker(grove.getServer(), "Sailor", column(grove, true));
        shake(player);
        assertSame(grove, player.level());
        assertFalse(grove.getBiome(player.blockPosition().atY(64)).is(ModDimensions.COCOA_SEA));
    }

    @Test
    void snowGlobeWithoutAGroveLevelSaysItIsMissing() throws Exception {
        // The mod is started first so the globe item is registered before the bare server is
        // built.
        Start.fabric();
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        // With no URLs and a null parent, this loader finds no resources, so the server built
        // while it is set gets no dimension files and no Grove level. The finally restores the old
        // loader for everything that runs later.
        thread.setContextClassLoader(new URLClassLoader(new URL[0], null)); // a server that finds no dimension files
        MinecraftServer bare;
        try {
            bare = new MinecraftServer();
        } finally {
            thread.setContextClassLoader(loader);
        }
        ServerPlayer player = shaker(bare, "Lost", 0);
        // The use fails, the player stays in the overworld, and the first overlay message is the
        // missing-Grove key. No cooldown is set, so the player can try again at once.
        assertEquals(InteractionResult.FAIL, shake(player));
        assertSame(bare.overworld(), player.level());
        assertEquals(Component.translatable("item.christmas_grove.snow_globe.missing"), player.overlayMessages.get(0));
        assertFalse(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
    }
}
