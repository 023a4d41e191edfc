// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: a server-side level of one dimension, with its players, saved data and tick.
package net.minecraft.server.level;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, BiomeSource biomeSource, int minY, int height) {
        super(dimension, false, biomeSource, minY, height);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public GameRules getGameRules() { return server.getGameRules(); }
    @Override public Difficulty getDifficulty() { return server.getDifficulty(); }
    /**
     * Built from the difficulty alone, whereas Minecraft also weighs the level's time, the chunk's
     * inhabited time and the moon phase.
     */
    @Override public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(getDifficulty()); }
    public long getOverworldClockTime() { return server.overworld().getDayTime(); }
    public List<ServerPlayer> players() { return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList(); }

    public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Particles are only recorded in the level's particles list, whereas Minecraft sends them
        // to nearby players and returns how many received them.
        particles.add(new Particle(type, x, y, z, count, dx, dy, dz, speed));
    }

    /**
     * This always returns true, whereas Minecraft refuses an entity whose UUID is already in the
     * level and returns false.
     */
    @Override public boolean addFreshEntity(Entity entity) {
        super.addFreshEntity(entity);
        if (entity instanceof ServerPlayer p) entities.stream().filter(e -> !(e instanceof ServerPlayer)).forEach(e -> e.startSeenByPlayer(p));
        else players().forEach(entity::startSeenByPlayer);
        return true;
    }
    public void addPlayer(ServerPlayer player) { addFreshEntity(player); }
    public void removePlayer(ServerPlayer player) {
        entities.remove(player);
        entities.stream().filter(e -> !(e instanceof ServerPlayer)).forEach(e -> e.stopSeenByPlayer(player));
    }

    public Pair<BlockPos, Holder<Biome>> findClosestBiome3d(Predicate<Holder<Biome>> filter, BlockPos from, int radius, int horizontalStep, int verticalStep) {
        for (int r = 0; r <= radius; r += horizontalStep) {
            Pair<BlockPos, Holder<Biome>> best = null;
            double bestDist = Double.MAX_VALUE;
            for (int dx = -r; dx <= r; dx += horizontalStep) {
                for (int dz = -r; dz <= r; dz += horizontalStep) {
                    if (Math.abs(dx) != r && Math.abs(dz) != r) continue;
                    double dist = (double) dx * dx + (double) dz * dz;
                    if (dist >= bestDist) continue;
                    for (int y = getMinY(); y <= getMaxY(); y += verticalStep) {
                        BlockPos pos = new BlockPos(from.getX() + dx, y, from.getZ() + dz);
                        Holder<Biome> biome = getBiome(pos);
                        if (filter.test(biome)) { best = Pair.of(pos, biome); bestDist = dist; break; }
                    }
                }
            }
            if (best != null) return best;
            if (horizontalStep <= 0) break;
        }
        return null;
    }

    public void tick() {
        gameTime++;
        if (getGameRules().get(GameRules.ADVANCE_TIME)) dayTime++;
        for (Entity e : new ArrayList<>(entities)) if (!e.isRemoved()) e.tick();
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.isRemoved()) continue;
            entities.remove(e);
            if (!(e instanceof ServerPlayer)) players().forEach(e::stopSeenByPlayer);
        }
    }
}
