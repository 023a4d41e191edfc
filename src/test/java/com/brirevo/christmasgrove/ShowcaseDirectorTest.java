/*
 * Starts the Fabric client with the showcase property set and opens a backup prompt for the
 * director to answer. It then ticks the server and client together until the director stops the
 * client. Afterwards it checks the settings the script left behind, the time-set commands in the
 * order they ran, and the screenshot files in the client's game directory.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.registry.ModDimensions;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.BackupConfirmScreen;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.gamerules.GameRules;
import org.junit.jupiter.api.Test;

/** With -Dchristmasgrove.showcase=true the director plays its script on the Fabric client run. */
class ShowcaseDirectorTest {
    @Test
    void directorSkipsTheBackupPromptPlaysItsScriptAndStopsTheClient() throws Exception {
        // Set before Start.client, because the loader is started only once per JVM and would miss
        // a property set later.
        System.setProperty("christmasgrove.showcase", "true");
        Locale.setDefault(Locale.GERMANY); // a decimal comma would break the tp and summon coordinates
        Minecraft mc = Start.client("fabric");
        MinecraftServer server = mc.getSingleplayerServer();
        List<Boolean> backups = new ArrayList<>();
        // The test opens this screen itself. The listener records the backup flag it receives and
        // closes the screen, so the list shows which button the director pressed.
        mc.gui.setScreen(new BackupConfirmScreen((backup, eraseCache) -> {
            backups.add(backup);
            mc.gui.setScreen(null);
        }));
        // A single client tick must be enough for the director to press skip, which gives the
        // listener backup false.
        mc.tick();
        assertEquals(List.of(false), backups, "the skip button is pressed");

        // The 10000-tick cap only bounds the loop if the script never finishes; in that case the
        // isRunning assertion below fails instead of the test hanging.
        for (int i = 0; mc.isRunning() && i < 10000; i++) {
            server.tickServer();
            mc.tick();
        }
        assertFalse(mc.isRunning());
        assertTrue(mc.gui.hud.isHidden());
        assertEquals(55, mc.options.fov().get());
        assertEquals(16, mc.options.renderDistance().get());
        assertEquals(Difficulty.EASY, server.getDifficulty());
        assertFalse(server.overworld().getGameRules().get(GameRules.ADVANCE_TIME));
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        assertTrue(player.isSpectator());
        assertSame(server.getLevel(ModDimensions.GROVE), player.level());
        // Keeps only the "time set " commands and cuts off that 9-character prefix, leaving the
        // times of day in the order the server performed them.
        assertEquals(List.of("12800", "12700", "5000", "12300", "12300", "15500", "6000", "12900", "12600", "12950", "6000", "6000"),
                server.getCommands().performed.stream().map(Commands.Performed::command)
                        .filter(c -> c.startsWith("time set ")).map(c -> c.substring(9)).toList(), "server steps in order");
        // A digit, comma, digit run anywhere in a command would be a decimal formatted under the
        // German locale set above.
        assertTrue(server.getCommands().performed.stream().noneMatch(p -> p.command().matches(".*\\d,\\d.*")), "decimal points");
        // The game directory is the temporary folder made by Start.client, so it holds only this
        // run's screenshots. Sorting puts the numbered names in script order, with the five sleigh
        // shots ordered by their letter.
        String[] shots = new java.io.File(mc.gameDirectory, "screenshots").list();
        Arrays.sort(shots);
        assertEquals("01_grove_dusk 02_fir_forest_evening 03_peppermint_peaks 04_cocoa_sea_sunset 05_village_dusk 06_gingerbread_house"
                + " 07_santas_workshop_inside 08_christmas_tree_night 09_meet_the_cast 10_sleigh_a 10_sleigh_b 10_sleigh_c 10_sleigh_d"
                + " 10_sleigh_e 11_present_rain 12_krampus 13_santa_suit 14_block_gallery", String.join(" ", shots).replace(".png", ""));
    }
}
