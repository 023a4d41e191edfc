// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: holds the overworld and one level per data/<ns>/dimension/*.json on the classpath, players, rules and queued tasks; ticks its levels.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.CheckerboardColumnBiomeSource;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
    public final List<Consumer<ServerLevel>> levelTickEnd = new ArrayList<>();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME);
    private final PlayerList playerList = new PlayerList();
    private final GameRules gameRules = new GameRules();
    private final Commands commands = new Commands();
    private final ReloadableServerRegistries.Holder reloadableRegistries = new ReloadableServerRegistries.Holder();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private Difficulty difficulty = Difficulty.NORMAL;

    public MinecraftServer() {
        // Without dimension files only the overworld exists, whereas Minecraft also creates the
        // nether and the end.
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, null, -64, 384));
        for (String file : dataFiles("dimension")) loadDimension(file);
    }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public Collection<ServerLevel> getAllLevels() { return levels.values(); }
    public PlayerList getPlayerList() { return playerList; }
    public GameRules getGameRules() { return gameRules; }
    public Commands getCommands() { return commands; }
    /**
     * The source always sits at the overworld origin, whereas Minecraft places the server's
     * command source at the overworld spawn point.
     */
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(overworld(), Vec3.ZERO, false); }
    public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadableRegistries; }
    public Difficulty getDifficulty() { return difficulty; }
    /**
     * The forced flag is ignored and the difficulty is always set, whereas Minecraft leaves a
     * locked difficulty unchanged unless forced.
     */
    public void setDifficulty(Difficulty difficulty, boolean forced) { this.difficulty = difficulty; }
    public void execute(Runnable task) { tasks.add(task); }

    public ServerPlayer addPlayer(String name) {
        ServerLevel level = overworld();
        ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        player.snapTo(0.5, level.getHeight(Heightmap.Types.MOTION_BLOCKING, 0, 0), 0.5, 0, 0);
        playerList.placeNewPlayer(player);
        return player;
    }

    public void tickServer() {
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
        for (ServerLevel level : levels.values()) {
            level.tick();
            levelTickEnd.forEach(hook -> hook.accept(level));
        }
    }

    private void loadDimension(String file) {
        String[] parts = file.split("/", 4);
        ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - 5)));
        if (levels.containsKey(key)) return;
        JsonObject json = readJson(file);
        Identifier type = Identifier.parse(json.get("type").getAsString());
        JsonObject typeJson = readJson("data/" + type.getNamespace() + "/dimension_type/" + type.getPath() + ".json");
        int minY, height;
        if (typeJson != null) { minY = typeJson.get("min_y").getAsInt(); height = typeJson.get("height").getAsInt(); }
        else if (type.equals(Level.OVERWORLD.location())) { minY = -64; height = 384; }
        else throw new IllegalStateException("Missing dimension type " + type + " of " + file);
        levels.put(key, new ServerLevel(this, key, biomeSource(json.getAsJsonObject("generator").getAsJsonObject("biome_source")), minY, height));
    }

    private BiomeSource biomeSource(JsonObject json) {
        String type = json.get("type").getAsString();
        if (type.equals("minecraft:fixed")) return new FixedBiomeSource(biome(json.get("biome").getAsString()));
        // Only fixed and checkerboard biome sources are read here, and any other type such as
        // multi_noise throws, whereas Minecraft supports them.
        if (!type.equals("minecraft:checkerboard")) throw new UnsupportedOperationException("biome source " + type);
        JsonElement listed = json.get("biomes");
        JsonArray ids = listed.isJsonArray() ? listed.getAsJsonArray() : new JsonArray();
        if (!listed.isJsonArray()) ids.add(listed);
        List<Holder<Biome>> holders = new ArrayList<>();
        for (JsonElement id : ids) holders.add(biome(id.getAsString()));
        return new CheckerboardColumnBiomeSource(holders, json.has("scale") ? json.get("scale").getAsInt() : 2);
    }

    private Holder<Biome> biome(String name) {
        // A biome tag throws here, though Minecraft's checkerboard source accepts a tag in place
        // of a biome list.
        if (name.startsWith("#")) throw new UnsupportedOperationException("biome tags in biome sources: " + name);
        Identifier id = Identifier.parse(name);
        return biomes.get(id).map(h -> (Holder<Biome>) h).orElseGet(() -> {
            JsonObject json = readJson("data/" + id.getNamespace() + "/worldgen/biome/" + id.getPath() + ".json");
            if (json == null) throw new IllegalStateException("Missing biome " + id);
            // Only precipitation, temperature and downfall are read, and effects, spawners,
            // features and carvers in the file are ignored, unlike Minecraft's biome codec.
            Biome biome = new Biome.BiomeBuilder()
                    .hasPrecipitation(json.get("has_precipitation").getAsBoolean())
                    .temperature(json.get("temperature").getAsFloat())
                    .downfall(json.get("downfall").getAsFloat()).build();
            return biomes.register(ResourceKey.create(Registries.BIOME, id), biome);
        });
    }

    private static ClassLoader loader() { ClassLoader l = Thread.currentThread().getContextClassLoader(); return l != null ? l : MinecraftServer.class.getClassLoader(); }

    static JsonObject readJson(String path) {
        try (InputStream in = loader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static List<String> dataFiles(String folder) {
        List<String> found = new ArrayList<>();
        String pattern = "data/[^/]+/" + folder + "/.+\\.json";
        try {
            for (URL root : Collections.list(loader().getResources("data"))) {
                if (root.getProtocol().equals("jar")) {
                    JarURLConnection conn = (JarURLConnection) root.openConnection();
                    conn.setUseCaches(false);
                    try (JarFile jar = conn.getJarFile()) { jar.stream().map(e -> e.getName()).filter(n -> n.matches(pattern)).forEach(found::add); }
                } else {
                    Path data = Path.of(root.toURI());
                    try (Stream<Path> walk = Files.walk(data)) {
                        walk.map(p -> "data/" + data.relativize(p).toString().replace('\\', '/')).filter(n -> n.matches(pattern)).forEach(found::add);
                    }
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); } catch (URISyntaxException e) { throw new IllegalStateException(e); }
        Collections.sort(found);
        return found;
    }
}
