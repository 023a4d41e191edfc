// Stand-in for Minecraft's net.minecraft.world.level.Level: blocks (air where unset), block entities, entities, time, and recorded sounds/particles/events.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
    public RandomSource random = RandomSource.create();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<GameEventRecord> gameEvents = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    private final BiomeSource biomeSource;
    private final int minY, height;
    private final DamageSources damageSources = new DamageSources();
    private int topY = Integer.MIN_VALUE;
    protected long gameTime, dayTime;

    protected Level(ResourceKey<Level> dimension, boolean clientSide, BiomeSource biomeSource, int minY, int height) {
        this.dimension = dimension; this.clientSide = clientSide; this.biomeSource = biomeSource; this.minY = minY; this.height = height;
    }

    public ResourceKey<Level> dimension() { return dimension; }
    public boolean isClientSide() { return clientSide; }
    @Override public RandomSource getRandom() { return random; }
    @Override public int getMinY() { return minY; }
    @Override public int getHeight() { return height; }
    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { this.dayTime = time; }
    public boolean isDarkOutside() { long t = Math.floorMod(dayTime, 24000L); return t >= 13000L && t < 23000L; }
    public DamageSources damageSources() { return damageSources; }
    /**
     * Only sky light is modelled: 15 at or above the MOTION_BLOCKING height, 4 while dark, and 0
     * below it, so dayTime 14000 at the surface gives 15 - 11 = 4; Minecraft also counts block
     * light.
     */
    @Override public int getMaxLocalRawBrightness(BlockPos pos) { return pos.getY() >= getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ()) ? 15 - (isDarkOutside() ? 11 : 0) : 0; }

    @Override public BlockState getBlockState(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : Blocks.AIR.defaultBlockState(); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * flags are ignored, and no neighbour updates or placement and removal callbacks run, unlike
     * Minecraft.
     */
    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (isOutsideBuildHeight(pos.getY())) return false;
        BlockPos at = new BlockPos(pos.getX(), pos.getY(), pos.getZ());
        BlockState old = getBlockState(at);
        if (state.isAir()) blocks.remove(at); else { blocks.put(at, state); topY = Math.max(topY, at.getY()); }
        if (old.getBlock() != state.getBlock()) blockEntities.remove(at);
        if (state.getBlock() instanceof EntityBlock eb && !blockEntities.containsKey(at)) {
            BlockEntity be = eb.newBlockEntity(at, state);
            if (be != null) { be.setLevel(this); blockEntities.put(at, be); }
        }
        return true;
    }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
    /**
     * Unlike Minecraft's destroyBlock, no break sound, particles or game event are recorded.
     */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop) Block.dropResources(state, this, pos, getBlockEntity(pos));
        return removeBlock(pos, false);
    }

    @Override public int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = Math.min(getMaxY(), topY); y >= minY; y--) {
            BlockState s = getBlockState(new BlockPos(x, y, z));
            boolean counts = switch (type) {
                case WORLD_SURFACE -> !s.isAir();
                case MOTION_BLOCKING -> s.blocksMotion() || !s.getFluidState().isEmpty();
                case MOTION_BLOCKING_NO_LEAVES -> (s.blocksMotion() || !s.getFluidState().isEmpty()) && !(s.getBlock() instanceof LeavesBlock);
                // Only these three heightmap types are supported; Minecraft answers every type.
                default -> throw new UnsupportedOperationException("heightmap " + type);
            };
            if (counts) return y + 1;
        }
        return minY;
    }
    @Override public ChunkAccess getChunk(int chunkX, int chunkZ) { return new ChunkAccess(); }
    @Override public Holder<Biome> getBiome(BlockPos pos) {
        if (biomeSource == null) throw new UnsupportedOperationException("no biome source for " + dimension.location());
        return biomeSource.getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2);
    }

    /**
     * Always accepts, even an entity already added, whereas Minecraft's server level refuses a
     * duplicate UUID.
     */
    public boolean addFreshEntity(Entity entity) { entities.add(entity); return true; }
    public Entity getEntity(UUID id) { return entities.stream().filter(e -> e.getUUID().equals(id) && !e.isRemoved()).findFirst().orElse(null); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && box.intersects(e.getBoundingBox())).map(type::cast).filter(filter).toList();
    }
    public void broadcastEntityEvent(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }

    /**
     * Sounds, particles, game events and entity events are only appended to the public lists and
     * are never sent to clients as in Minecraft.
     */
    public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch); }
    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(except, x, y, z, sound, source, volume, pitch)); }
    public void addParticle(ParticleOptions type, double x, double y, double z, double vx, double vy, double vz) { particles.add(new Particle(type, x, y, z, 0, vx, vy, vz, 1.0)); }
    @Override public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) { gameEvents.add(new GameEventRecord(event, Vec3.atCenterOf(pos), context)); }

    public record Sound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record Particle(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
    public record GameEventRecord(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context) {}
    public record EntityEvent(Entity entity, byte id) {}
}
