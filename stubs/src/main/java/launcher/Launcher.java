// Stand-in for the Fabric Loader / NeoForge FML launch: starts the mod from its jar as its loader would, then the server with one player.
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: launcher.Launcher fabric|neoforge <mod jar> [ticks]");
            System.exit(2);
        }
        int ticks = args.length > 2 ? Integer.parseInt(args[2]) : 20;
        MinecraftServer server = start(args[0], Path.of(args[1]));
        for (int i = 0; i < ticks; i++) server.tickServer();
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            var ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).map(Identifier::toString).sorted().toList();
            if (!ids.isEmpty()) System.out.println(registry.key().location() + ": " + ids.size() + " " + ids.subList(0, Math.min(3, ids.size())));
        }
        System.out.println("levels: " + server.getAllLevels().size() + ", players: " + server.getPlayerList().getPlayers().size() + ", ticks run: " + ticks);
    }

    public static MinecraftServer start(String loader, Path jar) throws Exception {
        URLClassLoader classLoader = new URLClassLoader(new URL[]{jar.toUri().toURL()}, Launcher.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(classLoader);
        MinecraftServer server;
        try (JarFile file = new JarFile(jar.toFile())) {
            switch (loader) {
                case "fabric" -> {
                    JsonObject meta = JsonParser.parseReader(new InputStreamReader(file.getInputStream(file.getEntry("fabric.mod.json")), StandardCharsets.UTF_8)).getAsJsonObject();
                    FabricLoader.getInstance().mods.add(meta.get("id").getAsString());
                    for (JsonElement main : meta.getAsJsonObject("entrypoints").getAsJsonArray("main"))
                        ((ModInitializer) classLoader.loadClass(main.getAsString()).getConstructor().newInstance()).onInitialize();
                    // client run (entrypoint "client") and data generation ("fabric-datagen"): later issues, here.
                    server = new MinecraftServer();
                    server.levelTickEnd.add(level -> ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(level));
                }
                case "neoforge" -> {
                    FMLEnvironment.production = true;
                    String toml = new String(file.getInputStream(file.getEntry("META-INF/neoforge.mods.toml")).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
                    if (!m.find()) throw new IllegalStateException("no modId in neoforge.mods.toml");
                    String modId = m.group(1);
                    ModList.get().mods.add(modId);
                    IEventBus modBus = BusBuilder.builder().build();
                    findModClass(file, classLoader, modId).getConstructor(IEventBus.class).newInstance(modBus);
                    for (Registry<?> registry : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(registry.key(), registry));
                    modBus.post(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::put);
                    modBus.post(new RegisterSpawnPlacementsEvent());
                    // client run (@EventBusSubscriber classes for Dist.CLIENT, their events): a later issue, here.
                    server = new MinecraftServer();
                    server.levelTickEnd.add(level -> NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level)));
                }
                default -> throw new IllegalArgumentException("unknown loader " + loader + " (fabric|neoforge)");
            }
        }
        server.addPlayer("Player");
        return server;
    }

    private static Class<?> findModClass(JarFile file, ClassLoader classLoader, String modId) throws Exception {
        byte[] marker = "Lnet/neoforged/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
        for (JarEntry entry : java.util.Collections.list(file.entries())) {
            if (!entry.getName().endsWith(".class") || indexOf(file.getInputStream(entry).readAllBytes(), marker) < 0) continue;
            Class<?> type = Class.forName(entry.getName().substring(0, entry.getName().length() - 6).replace('/', '.'), false, classLoader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) return type;
        }
        throw new IllegalStateException("no @Mod(\"" + modId + "\") class in the jar");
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
