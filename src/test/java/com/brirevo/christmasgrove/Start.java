/*
 * Keeps the one server of the JVM. The first call of fabric, neoforge or client starts that
 * loader's built jar through the launcher and caches the server; every later call returns the
 * cached server, whatever loader it names. The jar path comes from the christmasgrove.<loader>Jar
 * system property. groveCheckSendsSleigh uses that server to drive one Grove sleigh check with a
 * seeded random.
 */
package com.brirevo.christmasgrove;

import com.brirevo.christmasgrove.entity.SantaSleigh;
import com.brirevo.christmasgrove.registry.ModDimensions;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;

/** Starts the built jar of a loader through the launcher, once per JVM (each test class runs in a JVM of its own). */
final class Start {
    /**
     * Shared by all three starters, so calling neoforge after fabric still returns the Fabric
     * server.
     */
    private static MinecraftServer server;

    private Start() {}

    static synchronized MinecraftServer fabric() throws Exception {
        return server == null ? server = Launcher.start("fabric", jar("fabric")) : server;
    }

    static synchronized MinecraftServer neoforge() throws Exception {
        return server == null ? server = Launcher.start("neoforge", jar("neoforge")) : server;
    }

    /** Starts the loader with its client (game directory: a new temporary folder); returns the client. */
    static synchronized Minecraft client(String loader) throws Exception {
        // No client is started if a server already exists, so client must be the first start in
        // its JVM.
        if (server == null) server = Launcher.start(loader, jar(loader), Files.createTempDirectory("client").toFile());
        return Minecraft.getInstance();
    }

    /**
     * The loader's level-tick hook runs SantaSleighEvents.tick: a Grove check (every 600 ticks, any date) with a player
     * there sends a sleigh when the level's random rolls under the Grove's chance (0.025 by day, 0.08 at night).
     */
    static boolean groveCheckSendsSleigh(MinecraftServer server) {
        ServerLevel grove = server.getLevel(ModDimensions.GROVE);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // Moves the first player into the Grove, then ticks until the next tick's game time is a
        // multiple of 600, the tick on which the check runs.
        player.teleportTo(grove, 0.5, 80, 0.5, Set.of(), 0, 0, false);
        while ((grove.getGameTime() + 1) % 600 != 0) server.tickServer();
        // Takes the smallest seed whose first nextDouble is below 0.025. That value is also below
        // the 0.08 night chance, so the roll passes by day or night.
        long seed = 0;
        while (RandomSource.create(seed).nextDouble() >= 0.025) seed++;
        grove.random = RandomSource.create(seed);
        server.tickServer();
        // A sleigh counts if it is within 256 blocks of the player's block in the Grove.
        return !grove.getEntitiesOfClass(SantaSleigh.class, new AABB(player.blockPosition()).inflate(256)).isEmpty();
    }

    /**
     * Path.of throws NullPointerException if the property is not set.
     */
    static Path jar(String loader) {
        return Path.of(System.getProperty("christmasgrove." + loader + "Jar"));
    }
}
