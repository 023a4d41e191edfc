package com.brirevo.christmasgrove;

import java.nio.file.Files;
import java.nio.file.Path;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

/** Starts the built jar of a loader through the launcher, once per JVM (each test class runs in a JVM of its own). */
final class Start {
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
        if (server == null) server = Launcher.start(loader, jar(loader), Files.createTempDirectory("client").toFile());
        return Minecraft.getInstance();
    }

    static Path jar(String loader) {
        return Path.of(System.getProperty("christmasgrove." + loader + "Jar"));
    }
}
