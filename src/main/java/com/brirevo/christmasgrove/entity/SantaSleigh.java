/*
 * The sleigh is an entity without gravity or physics that moves itself by its fixed horizontal
 * velocity on every tick, on both client and server. On the client it only draws a trail. On the
 * server it counts its life up to 1200 ticks and then removes itself, rings bells, and on a
 * cooldown drops something for the nearest non-spectator player within 48 blocks horizontally, up
 * to 8 times. That player's NaughtyNice standing decides between coal and a PresentDrop entity,
 * and also sets the next cooldown. Life, drop count and heading are saved; the cooldown is not, so
 * after loading it starts again at its initial 40.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

/**
 * Santa's sleigh: flies in a straight line for about 60 seconds; every few seconds
 * it drops a present (a falling {@link PresentDrop}) for the nearest player, or a
 * lump of coal if that player is naughty. Then it's gone.
 */
public class SantaSleigh extends Entity {
    /**
     * Speed is in blocks per tick: 0.5 × 20 gives 10 blocks per second, about 600 blocks over a
     * full lifetime.
     */
    public static final double SPEED = 0.5;
    /**
     * 20 ticks × 60 gives 1200 ticks, one minute.
     */
    private static final int LIFETIME = 20 * 60;
    private static final int MAX_DROPS = 8;
    private static final double DROP_RANGE = 48.0;

    private int life;
    /**
     * The first drop attempt comes 40 ticks (two seconds) after the sleigh is created.
     */
    private int dropCooldown = 40;
    private int drops;

    public SantaSleigh(EntityType<? extends SantaSleigh> type, Level level) {
        super(type, level);
        // With noPhysics set, the sleigh passes through blocks while tick moves it directly.
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    /** Sets a horizontal heading at {@link #SPEED} and faces along it. */
    public void launch(Vec3 direction) {
        // The vertical part is removed before normalizing, so the speed stays SPEED horizontally
        // however steep the given direction is.
        Vec3 flat = new Vec3(direction.x, 0.0, direction.z).normalize();
        this.setDeltaMovement(flat.scale(SPEED));
        // The yaw follows the convention that 0° faces +Z. For example, a heading of +X gives
        // atan2(-1, 0), which is -90°.
        this.setYRot((float) (Mth.atan2(-flat.x, flat.z) * Mth.RAD_TO_DEG));
        // Setting the previous yaw too means the first rendered frame does not swing round from an
        // old rotation.
        this.yRotO = this.getYRot();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // No synced state.
    }

    @Override
    public void tick() {
        super.tick();

        // A sleigh that was never launched has near-zero motion, so it takes a heading from its
        // current yaw.
        if (this.getDeltaMovement().lengthSqr() < 1.0e-4) {
            launch(Vec3.directionFromRotation(0.0F, this.getYRot()));
        }
        // This movement runs on both sides, before the client branch returns.
        this.setPos(this.position().add(this.getDeltaMovement()));

        if (this.level().isClientSide()) {
            // Trail behind the sleigh.
            Vec3 back = this.getDeltaMovement().normalize().scale(-1.6);
            for (int i = 0; i < 3; i++) {
                this.level().addParticle(i == 0 ? ParticleTypes.END_ROD : ParticleTypes.FIREWORK,
                        this.getX() + back.x + (this.random.nextDouble() - 0.5),
                        this.getY() + 0.4 + this.random.nextDouble() * 0.4,
                        this.getZ() + back.z + (this.random.nextDouble() - 0.5),
                        0.0, -0.02, 0.0);
            }
            return;
        }

        // Life is counted only on the server; once it passes 1200 the sleigh is removed.
        if (++this.life > LIFETIME) {
            this.discard();
            return;
        }

        // A bell rings every 10 ticks at a pitch between 1.5 and 2.0; a cheer plays every 200
        // ticks.
        if (this.tickCount % 10 == 0) {
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.NOTE_BLOCK_BELL.value(), SoundSource.NEUTRAL, 2.5F, 1.5F + this.random.nextFloat() * 0.5F);
        }
        if (this.tickCount % 200 == 0) {
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.VILLAGER_CELEBRATE, SoundSource.NEUTRAL, 3.0F, 0.55F);
        }

        // The cooldown keeps counting down every tick, but drops only happen while fewer than 8
        // have been made.
        if (--this.dropCooldown <= 0 && this.drops < MAX_DROPS) {
            dropForNearestPlayer((ServerLevel) this.level());
        }
    }

    private void dropForNearestPlayer(ServerLevel level) {
        ServerPlayer nearest = null;
        // Squared horizontal distances are compared with 48² = 2304, so height is ignored, and a
        // player exactly 48 blocks away is not chosen.
        double best = DROP_RANGE * DROP_RANGE;
        for (ServerPlayer player : level.players()) {
            double d = Mth.square(player.getX() - this.getX()) + Mth.square(player.getZ() - this.getZ());
            if (d < best && !player.isSpectator()) {
                best = d;
                nearest = player;
            }
        }
        if (nearest == null) {
            // This attempt did not count as a drop.
            this.dropCooldown = 10; // nobody nearby right now; check again soon
            return;
        }

        // Coal counts toward the limit of 8, just as presents do.
        this.drops++;
        NaughtyNice.Standing standing = NaughtyNice.standing(NaughtyNice.score(nearest));
        // A nice target brings the next drop in 25–39 ticks; anyone else waits 45–74 ticks.
        this.dropCooldown = standing == NaughtyNice.Standing.NICE
                ? 25 + this.random.nextInt(15) : 45 + this.random.nextInt(30);

        if (standing == NaughtyNice.Standing.NAUGHTY) {
            // Naughty players get coal instead of a present.
            ItemEntity coal = new ItemEntity(level, this.getX(), this.getY() - 1.0, this.getZ(), new ItemStack(Items.COAL));
            coal.setDeltaMovement(0.0, -0.3, 0.0);
            level.addFreshEntity(coal);
            return;
        }

        PresentDrop present = ModEntities.PRESENT_DROP.get().create(level, EntitySpawnReason.MOB_SUMMONED);
        // If create returns null, the drop has still been counted but nothing is spawned.
        if (present != null) {
            present.setColour(this.random.nextInt(3));
            present.snapTo(this.getX(), this.getY() - 1.5, this.getZ(), this.random.nextFloat() * 360.0F, 0.0F);
            // The present keeps 30% of the sleigh's velocity, 0.15 blocks per tick forward, so it
            // lands a little ahead of where it was released.
            present.setDeltaMovement(this.getDeltaMovement().scale(0.3));
            level.addFreshEntity(present);
            level.playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.BUNDLE_DROP_CONTENTS, SoundSource.NEUTRAL, 1.5F, 1.2F);
        }
    }

    /** Can't be hurt. */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // All damage is ignored.
        return false;
    }

    @Override
    public boolean shouldRenderAtSqrDistance(double distance) {
        // The squared-distance check lets the sleigh render up to 320 blocks away.
        return distance < 320.0 * 320.0;
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    protected void readAdditionalSaveData(ValueInput tag) {
        this.life = tag.getIntOr("Life", 0);
        this.drops = tag.getIntOr("Drops", 0);
        // NaN marks a save with no heading. In that case launch is skipped and tick takes the
        // heading from the yaw instead.
        double dirX = tag.getDoubleOr("DirX", Double.NaN);
        if (!Double.isNaN(dirX)) {
            launch(new Vec3(dirX, 0.0, tag.getDoubleOr("DirZ", 0.0)));
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput tag) {
        tag.putInt("Life", this.life);
        tag.putInt("Drops", this.drops);
        // The velocity is saved as the heading, and launch normalizes it back to SPEED when
        // loading.
        tag.putDouble("DirX", this.getDeltaMovement().x);
        tag.putDouble("DirZ", this.getDeltaMovement().z);
    }
}
