// Stand-in for the Fabric Loader / NeoForge FML launch: starts the mod from its jar as its loader would, then the server with one player (and, for a client run, the client).
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: launcher.Launcher fabric|neoforge <mod jar> [ticks] [client] | datagen <fabric jar or classes dir> <output dir>");
            System.exit(2);
        }
        if (args[0].equals("datagen")) { datagen(Path.of(args[1]), Path.of(args[2])); return; }
        int ticks = args.length > 2 ? Integer.parseInt(args[2]) : 20;
        boolean client = args.length > 3 && args[3].equals("client");
        MinecraftServer server = start(args[0], Path.of(args[1]), client ? new File("run") : null);
        Minecraft mc = Minecraft.getInstance();
        int run = 0;
        for (; run < ticks && (!client || mc.isRunning()); run++) {
            server.tickServer();
            if (client) mc.tick();
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            var ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).map(Identifier::toString).sorted().toList();
            if (!ids.isEmpty()) System.out.println(registry.key().location() + ": " + ids.size() + " " + ids.subList(0, Math.min(3, ids.size())));
        }
        if (client) for (ChunkSectionLayer layer : ChunkSectionLayer.values())
            System.out.println(layer + " mod blocks: " + BuiltInRegistries.BLOCK.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft"))
                    .filter(id -> ItemBlockRenderTypes.getChunkRenderType(BuiltInRegistries.BLOCK.getValue(id).defaultBlockState()) == layer).count());
        System.out.println("levels: " + server.getAllLevels().size() + ", players: " + server.getPlayerList().getPlayers().size() + ", ticks run: " + run);
        if (client) for (EntityType<?> type : mc.renderers.keySet()) {
            Entity entity = type.create(mc.level, EntitySpawnReason.EVENT);
            entity.setPos(mc.player.position());
            System.out.println(BuiltInRegistries.ENTITY_TYPE.getKey(type) + " drawn: " + mc.render(entity).submissions.stream()
                    .map(s -> s.renderType() == null ? String.valueOf(s.subject()) : s.renderType().name() + " " + s.renderType().texture()).toList());
        }
    }

    public static MinecraftServer start(String loader, Path jar) throws Exception { return start(loader, jar, null); }

    /** With a game directory, also runs the loader's client start and starts the client on this (integrated) server. */
    public static MinecraftServer start(String loader, Path jar, File clientDir) throws Exception {
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
        // Mod classes load through a plain URLClassLoader over the jar, whose parent is the
        // launcher's loader. Fabric Loader and NeoForge's FML use their own transforming class
        // loaders and apply mixins, which this stub never does.
        URLClassLoader classLoader = new URLClassLoader(new URL[]{jar.toUri().toURL()}, Launcher.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(classLoader);
        MinecraftServer server;
        try (JarFile file = new JarFile(jar.toFile())) {
            switch (loader) {
                case "fabric" -> {
                    JsonObject meta = JsonParser.parseReader(new InputStreamReader(file.getInputStream(file.getEntry("fabric.mod.json")), StandardCharsets.UTF_8)).getAsJsonObject();
                    // Only the mod id is recorded. Fabric Loader also reads the version and checks
                    // the depends block, which this stub ignores.
                    FabricLoader.getInstance().mods.add(meta.get("id").getAsString());
                    for (JsonElement main : meta.getAsJsonObject("entrypoints").getAsJsonArray("main"))
                        ((ModInitializer) classLoader.loadClass(main.getAsString()).getConstructor().newInstance()).onInitialize();
                    if (clientDir != null) {
                        for (JsonElement client : meta.getAsJsonObject("entrypoints").getAsJsonArray("client"))
                            ((ClientModInitializer) classLoader.loadClass(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
                        ModelLayerRegistry.PROVIDERS.forEach((location, provider) -> layers.put(location, provider::createLayerDefinition));
                        renderers.putAll(EntityRendererRegistry.PROVIDERS);
                    }
                    server = new MinecraftServer();
                    // Only the end-of-level tick is bridged. Fabric API also fires
                    // START_WORLD_TICK and the whole-server START_SERVER_TICK and END_SERVER_TICK,
                    // none of which fire here.
                    server.levelTickEnd.add(level -> ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(level));
                }
                case "neoforge" -> {
                    // This is set to true for every run, whereas FML sets it from the launch
                    // environment, and it is false in development runs.
                    FMLEnvironment.production = true;
                    String toml = new String(file.getInputStream(file.getEntry("META-INF/neoforge.mods.toml")).readAllBytes(), StandardCharsets.UTF_8);
                    // Only the first modId the regex finds is used. FML parses the TOML and loads
                    // every [[mods]] entry.
                    Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
                    if (!m.find()) throw new IllegalStateException("no modId in neoforge.mods.toml");
                    String modId = m.group(1);
                    ModList.get().mods.add(modId);
                    IEventBus modBus = BusBuilder.builder().build();
                    findModClass(file, classLoader, modId).getConstructor(IEventBus.class).newInstance(modBus);
                    for (Registry<?> registry : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(registry.key(), registry));
                    modBus.post(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::put);
                    modBus.post(new RegisterSpawnPlacementsEvent());
                    if (clientDir != null) {
                        for (Class<?> type : annotated(file, classLoader, EventBusSubscriber.class))
                            if (Arrays.asList(type.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT)) modBus.register(type);
                        modBus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
                        IClientItemExtensions.BY_ITEM.putAll(modBus.post(new RegisterClientExtensionsEvent()).items);
                        layers.putAll(modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
                        renderers.putAll(modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers);
                    }
                    server = new MinecraftServer();
                    // Only LevelTickEvent.Post is posted. NeoForge also posts LevelTickEvent.Pre
                    // before each level tick.
                    server.levelTickEnd.add(level -> NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level)));
                }
                default -> throw new IllegalArgumentException("unknown loader " + loader + " (fabric|neoforge)");
            }
        }
        ServerPlayer player = server.addPlayer("Player");
        if (clientDir != null) {
            Map<ModelLayerLocation, LayerDefinition> roots = LayerDefinitions.createRoots();
            layers.forEach((location, definition) -> roots.put(location, definition.get()));
            Minecraft mc = new Minecraft(clientDir, new EntityModelSet(roots), server, renderers);
            mc.level = player.level();
            mc.player = player;
            if (loader.equals("fabric")) mc.tickEnd.add(ClientTickEvents.END_CLIENT_TICK.invoker()::onEndTick);
        }
        return server;
    }

    /** Fabric data generation: the mod's main entrypoints, then each fabric-datagen entrypoint's registries, providers and run into out. */
    public static void datagen(Path mod, Path out) throws Exception {
        URLClassLoader classLoader = new URLClassLoader(new URL[]{mod.toUri().toURL()}, Launcher.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(classLoader);
        JsonObject meta = JsonParser.parseReader(new InputStreamReader(classLoader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        String modId = meta.get("id").getAsString();
        FabricLoader.getInstance().mods.add(modId);
        for (JsonElement main : meta.getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) classLoader.loadClass(main.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement entry : meta.getAsJsonObject("entrypoints").getAsJsonArray("fabric-datagen")) {
            DataGeneratorEntrypoint generator = (DataGeneratorEntrypoint) classLoader.loadClass(entry.getAsString()).getConstructor().newInstance();
            RegistrySetBuilder registries = new RegistrySetBuilder();
            generator.buildRegistry(registries);
            FabricDataGenerator data = new FabricDataGenerator(out, modId, CompletableFuture.completedFuture(registries.build()));
            generator.onInitializeDataGenerator(data);
            data.run();
        }
    }

    private static Class<?> findModClass(JarFile file, ClassLoader classLoader, String modId) throws Exception {
        for (Class<?> type : annotated(file, classLoader, Mod.class)) if (type.getAnnotation(Mod.class).value().equals(modId)) return type;
        throw new IllegalStateException("no @Mod(\"" + modId + "\") class in the jar");
    }

    private static List<Class<?>> annotated(JarFile file, ClassLoader classLoader, Class<? extends java.lang.annotation.Annotation> annotation) throws Exception {
        byte[] marker = ("L" + annotation.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
        List<Class<?>> found = new ArrayList<>();
        for (JarEntry entry : Collections.list(file.entries())) {
            // Finds annotated classes by searching each class file's bytes for the annotation's
            // type descriptor, then confirms with reflection. FML gets this from its class scan
            // data instead.
            if (!entry.getName().endsWith(".class") || indexOf(file.getInputStream(entry).readAllBytes(), marker) < 0) continue;
            Class<?> type = Class.forName(entry.getName().substring(0, entry.getName().length() - 6).replace('/', '.'), false, classLoader);
            if (type.isAnnotationPresent(annotation)) found.add(type);
        }
        return found;
    }

    private static int indexOf(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
