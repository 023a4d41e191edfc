// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, rotation, velocity, synced data, movement (into the blocks it overlaps) and saving.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity implements SyncedDataHolder {
    private final EntityType<?> type;
    private Level level;
    public RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    /**
     * The two random longs are used as they come; Minecraft sets the version-4 bits of a fresh
     * entity UUID.
     */
    private UUID uuid = new UUID(random.nextLong(), random.nextLong());
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    public float yRotO, xRotO;
    public int tickCount;
    public boolean noPhysics, horizontalCollision, hurtMarked;
    public double fallDistance;
    private boolean onGround, noGravity, removed, shiftKeyDown;
    private Component customName;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(ValueInput input);
    protected abstract void addAdditionalSaveData(ValueOutput output);
    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    protected void setLevel(Level level) { this.level = level; }
    public RandomSource getRandom() { return random; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public double getEyeY() { return position.y + type.eyeHeight; }
    public AABB getBoundingBox() { double w = type.width / 2.0; return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + type.height, getZ() + w); }
    public void setPos(double x, double y, double z) { this.position = new Vec3(x, y, z); }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void snapTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRotO = yRot; this.xRot = xRotO = xRot; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { this.deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public boolean onGround() { return onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public boolean isInWater() { return level.getFluidState(blockPosition()).is(FluidTags.WATER); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { this.shiftKeyDown = down; }
    public boolean isSuppressingBounce() { return false; }
    public boolean isPickable() { return false; }
    public boolean isPushable() { return false; }
    /**
     * Uses the larger of width and height, where Minecraft averages the box's three sides and
     * scales by the view distance setting.
     */
    public boolean shouldRenderAtSqrDistance(double distance) { double d = Math.max(type.width, type.height) * 64.0; return distance < d * d; }

    public void tick() { yRotO = yRot; xRotO = xRot; tickCount++; }

    public void move(MoverType mover, Vec3 d) {
        if (noPhysics) { setPos(position.add(d)); return; }
        double x = getX(), y = getY(), z = getZ(), nx = x + d.x, ny = y + d.y, nz = z + d.z;
        horizontalCollision = false;
        // Collision tests single points against whole blocks, not Minecraft's box-against-shape
        // sweep; landing puts the feet at the block's Y plus one, as if every block were a full
        // cube.
        if (d.x != 0 && blocksAt(nx, y, z)) { nx = x; horizontalCollision = true; }
        if (d.z != 0 && blocksAt(nx, y, nz)) { nz = z; horizontalCollision = true; }
        BlockPos landed = d.y < 0 && blocksAt(nx, ny, nz) ? BlockPos.containing(nx, ny, nz) : null;
        boolean bumped = d.y > 0 && blocksAt(nx, ny + type.height, nz);
        if (landed != null) ny = landed.getY() + 1; else if (bumped) ny = y;
        setPos(nx, ny, nz);
        onGround = landed != null || d.y == 0 && blocksAt(nx, ny - 1.0E-4, nz);
        if (horizontalCollision) setDeltaMovement(nx == x ? 0 : deltaMovement.x, deltaMovement.y, nz == z ? 0 : deltaMovement.z);
        if (landed != null) {
            BlockState state = level.getBlockState(landed);
            if (fallDistance > 0) { state.getBlock().fallOn(level, state, landed, this, fallDistance); fallDistance = 0; }
            state.getBlock().updateEntityMovementAfterFallOn(level, this);
        } else if (bumped) setDeltaMovement(deltaMovement.x, 0, deltaMovement.z);
        else if (d.y < 0 && !onGround) fallDistance -= d.y;
        AABB box = getBoundingBox();
        for (int bx = Mth.floor(box.minX); bx < box.maxX; bx++) for (int by = Mth.floor(box.minY); by < box.maxY; by++) for (int bz = Mth.floor(box.minZ); bz < box.maxZ; bz++) {
            BlockPos pos = new BlockPos(bx, by, bz);
            level.getBlockState(pos).entityInside(level, pos, this, null, true);
        }
    }
    private boolean blocksAt(double x, double y, double z) { return level.getBlockState(BlockPos.containing(x, y, z)).blocksMotion(); }

    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) { return false; }
    protected void playStepSound(BlockPos pos, BlockState state) {}
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch); }
    public DamageSources damageSources() { return level.damageSources(); }
    /**
     * Only removal counts here; Minecraft also honours the invulnerable flag unless the source
     * bypasses it, plus fire and fall immunity.
     */
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return removed; }
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        if (stack.isEmpty()) return null;
        // No pickup delay is set; Minecraft gives a dropped item the default delay.
        ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(item);
        return item;
    }

    public double distanceToSqr(Entity o) { double dx = getX() - o.getX(), dy = getY() - o.getY(), dz = getZ() - o.getZ(); return dx * dx + dy * dy + dz * dz; }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }

    public boolean startRiding(Entity vehicle) {
        // Already riding makes this fail; Minecraft dismounts first and also asks both sides
        // whether riding is allowed.
        if (vehicle == this || this.vehicle != null) return false;
        this.vehicle = vehicle; vehicle.passengers.add(this); return true;
    }
    public boolean isPassenger() { return vehicle != null; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public void startSeenByPlayer(ServerPlayer player) {}
    public void stopSeenByPlayer(ServerPlayer player) {}

    public boolean hasCustomName() { return customName != null; }
    public void setCustomName(Component name) { this.customName = name; }
    public Component getName() { return customName != null ? customName : Component.translatable(type.getDescriptionId()); }
    public Component getDisplayName() { return getName(); }

    public void saveWithoutId(ValueOutput output) {
        output.store("Pos", Vec3.CODEC, position);
        output.store("Motion", Vec3.CODEC, deltaMovement);
        // Yaw and Pitch are saved as separate floats; Minecraft writes them together as a Rotation
        // list.
        output.putFloat("Yaw", yRot);
        output.putFloat("Pitch", xRot);
        output.store("UUID", UUIDUtil.CODEC, uuid);
        addAdditionalSaveData(output);
    }
    public void load(ValueInput input) {
        Vec3 pos = input.read("Pos", Vec3.CODEC).orElse(Vec3.ZERO);
        snapTo(pos.x, pos.y, pos.z, input.getFloatOr("Yaw", 0), input.getFloatOr("Pitch", 0));
        deltaMovement = input.read("Motion", Vec3.CODEC).orElse(Vec3.ZERO);
        input.read("UUID", UUIDUtil.CODEC).ifPresent(u -> uuid = u);
        readAdditionalSaveData(input);
    }
}
