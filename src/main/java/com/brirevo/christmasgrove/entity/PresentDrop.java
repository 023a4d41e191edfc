/*
 * Models a slowly falling gift box that drifts side to side. On the server it becomes a placed box
 * block or a dropped item once it lands, touches water, bumps a wall or runs out of time. Its
 * colour is a synced integer from 0 to 2 that picks the red, green or blue box and is saved with
 * the entity. The client also moves it and adds sparkles, but only the server resolves the
 * landing. It ignores all damage.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.block.GiftBoxBlock;
import com.brirevo.christmasgrove.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class PresentDrop extends Entity {

    /**
     * Synced to clients so boxState() gives the same result on both sides: 1 is green, 2 is blue
     * and anything else is red.
     */
    private static final EntityDataAccessor<Integer> COLOUR =
            SynchedEntityData.defineId(PresentDrop.class, EntityDataSerializers.INT);
    /**
     * Lifetime cap of 1200 ticks, one minute at 20 ticks per second, after which the drop lands
     * wherever it is.
     */
    private static final int MAX_AGE = 20 * 60;

    public PresentDrop(EntityType<? extends PresentDrop> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(COLOUR, 0);
    }

    public int colour() {
        return this.entityData.get(COLOUR);
    }

    public void setColour(int colour) {
        // Clamped so values set here always map to a real box; for example, 5 becomes 2 and -1
        // becomes 0.
        this.entityData.set(COLOUR, Mth.clamp(colour, 0, 2));
    }

    public BlockState boxState() {
        // Any value other than 1 or 2 falls through to the red box, which also covers the default
        // of 0.
        var box = switch (this.colour()) {
            case 1 -> ModBlocks.GREEN_GIFT_BOX;
            case 2 -> ModBlocks.BLUE_GIFT_BOX;
            default -> ModBlocks.RED_GIFT_BOX;
        };
        return box.get().defaultBlockState();
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 velocity = this.getDeltaMovement();
        // The sideways sway repeats about every 57 ticks (2π·9) and peaks at 0.008 blocks per
        // tick. It is applied along the entity's yaw direction.
        double sway = Math.sin(this.tickCount / 9.0D) * 0.008D;
        double yawRadians = Math.toRadians(this.getYRot());
        // Horizontal speed decays by 10% each tick. Vertical speed is forced to a constant -0.09
        // instead of accelerating, giving a steady fall of 1.8 blocks per second.
        this.setDeltaMovement(velocity.x * 0.9D + sway * Math.cos(yawRadians),
                -0.09D,
                velocity.z * 0.9D + sway * Math.sin(yawRadians));
        this.move(MoverType.SELF, this.getDeltaMovement());

        // The client moves the drop locally and adds an end-rod sparkle on about one tick in four.
        // It returns before the landing checks, so only the server places blocks and discards the
        // entity.
        if (this.level().isClientSide()) {
            if (this.random.nextInt(4) == 0) {
                this.level().addParticle(ParticleTypes.END_ROD,
                        this.getX(), this.getY() + 0.3D, this.getZ(), 0.0D, 0.01D, 0.0D);
            }
            return;
        }
        // The age check resolves a drop that keeps falling without ever hitting anything.
        if (this.onGround() || this.isInWater() || this.horizontalCollision || this.tickCount > MAX_AGE) {
            this.land((ServerLevel) this.level());
        }
    }

    private void land(ServerLevel level) {
        BlockPos pos = this.blockPosition();
        BlockState box = this.boxState();
        // The box is placed only where the current block is replaceable, the box can survive, and
        // the block below is not air. Otherwise, for example when hanging mid-air after a wall
        // bump, it drops as an item passed through GiftBoxBlock.surprise.
        if (level.getBlockState(pos).canBeReplaced()
                && box.canSurvive(level, pos) && !level.getBlockState(pos.below()).isAir()) {
            level.setBlockAndUpdate(pos, box);
        } else {
            this.spawnAtLocation(level, GiftBoxBlock.surprise(new ItemStack(box.getBlock())));
        }
        // The sound and particles play in both branches before the entity discards itself, so each
        // drop resolves once.
        level.playSound(null, pos, SoundEvents.WOOL_PLACE, SoundSource.BLOCKS, 1.0F, 1.2F);
        level.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                this.getX(), this.getY() + 0.5D, this.getZ(), 12, 0.4D, 0.3D, 0.4D, 0.02D);
        this.discard();
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Returning false for every hit means attacks cannot destroy the drop.
        return false;
    }

    @Override
    public boolean shouldRenderAtSqrDistance(double distance) {
        // Renders up to 160 blocks away; the argument is already a squared distance, hence the
        // squared limit.
        return distance < 160.0D * 160.0D;
    }

    @Override
    protected void readAdditionalSaveData(ValueInput tag) {
        // Reads through setColour so an out-of-range value is clamped; a missing key gives 0, the
        // red box.
        this.setColour(tag.getIntOr("Colour", 0));
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput tag) {
        tag.putInt("Colour", this.colour());
    }
}
