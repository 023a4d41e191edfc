// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client singleton (options, gui, baked models, entity renderers, the joined world and server, end-of-tick hooks).
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.File;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
    public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
    public final PlayerRenderer playerRenderer;
    public final List<Consumer<Minecraft>> tickEnd = new ArrayList<>();
    public Minecraft(File gameDirectory, EntityModelSet entityModels, MinecraftServer singleplayerServer, Map<EntityType<?>, EntityRendererProvider<?>> providers) {
        this.gameDirectory = gameDirectory;
        this.entityModels = entityModels;
        this.singleplayerServer = singleplayerServer;
        instance = this;
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(entityModels);
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        playerRenderer = new PlayerRenderer(context);
    }
    /**
     * Only the end-of-tick hooks run, in order; the real client also ticks the level, the GUI and
     * input.
     */
    public void tick() { tickEnd.forEach(hook -> hook.accept(this)); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SubmitNodeCollector render(Entity entity) {
        EntityRenderer renderer = entity instanceof Player ? playerRenderer : renderers.get(entity.getType());
        EntityRenderState state = renderer.createRenderState();
        renderer.extractRenderState(entity, state, 0.0F);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector;
    }
    public static Minecraft getInstance() { return instance; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
    public boolean isRunning() { return running; }
    public void stop() { running = false; }
}
