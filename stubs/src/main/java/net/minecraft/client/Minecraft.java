// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client singleton (options, gui, baked models, the joined world and server).
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import java.io.File;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public final File gameDirectory;
    public final Options options = new Options();
    public final Gui gui = new Gui();
    public final LevelRenderer levelRenderer = new LevelRenderer();
    public final GameRenderer gameRenderer = new GameRenderer(new RenderTarget(854, 480));
    public Level level;
    public Player player;
    private final EntityModelSet entityModels;
    private final MinecraftServer singleplayerServer;
    private volatile boolean running = true;
    public Minecraft(File gameDirectory, EntityModelSet entityModels, MinecraftServer singleplayerServer) {
        this.gameDirectory = gameDirectory;
        this.entityModels = entityModels;
        this.singleplayerServer = singleplayerServer;
        instance = this;
    }
    public static Minecraft getInstance() { return instance; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
    public boolean isRunning() { return running; }
    public void stop() { running = false; }
}
