/*
 * Defines a tameable, rideable horse-like mob that can be fitted with sleigh bells, a synced and
 * saved flag. A tamed reindeer without bells takes the bells item on right-click. From then on,
 * while ridden and airborne, its descent is capped into a glide with no fall damage, bells chime
 * as it moves, and the item drops back with its equipment. It breeds only with other reindeer,
 * accepts candy as food, uses goat sounds, and reports a -4 NaughtyNice change when a player kills
 * it.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class Reindeer extends AbstractHorse {

    /**
     * Synced so the client-side tick() applies the same glide and fall checks as the server.
     */
    private static final EntityDataAccessor<Boolean> SLEIGH_BELLS =
            SynchedEntityData.defineId(Reindeer.class, EntityDataSerializers.BOOLEAN);

    public Reindeer(EntityType<? extends Reindeer> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(SLEIGH_BELLS, false);
    }

    public boolean hasSleighBells() {
        return this.entityData.get(SLEIGH_BELLS);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only a tamed reindeer without bells accepts them, so bells are never consumed twice. Any
        // other case falls through to the horse handling.
        if (stack.is(ModItems.SLEIGH_BELLS.get()) && this.isTamed() && !this.hasSleighBells()) {
            // The flag change, item use and sound happen on the server. SUCCESS is returned on
            // both sides so the client does not also run the horse interaction.
            if (!this.level().isClientSide()) {
                this.entityData.set(SLEIGH_BELLS, true);
                stack.consume(1, player);
                this.playSound(SoundEvents.NOTE_BLOCK_BELL.value(), 1.0F, 1.8F);
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public void tick() {
        super.tick();
        // Without bells none of the glide or chime logic runs.
        if (!this.hasSleighBells()) {
            return;
        }
        // While ridden and off the ground, downward speed is capped at 0.08 blocks per tick and
        // horizontal speed grows 1% on each capped tick. For example, motion (0.3, -0.5, 0)
        // becomes (0.303, -0.08, 0). Fall distance is cleared on every airborne ridden tick.
        if (this.isVehicle() && !this.onGround()) {
            Vec3 motion = this.getDeltaMovement();
            if (motion.y < -0.08D) {
                this.setDeltaMovement(motion.x * 1.01D, -0.08D, motion.z * 1.01D);
            }
            this.fallDistance = 0.0D;
        }
        // Chimes every 12 ticks on the server while horizontal speed exceeds about 0.063 blocks
        // per tick (0.004 squared), at a pitch randomised between 1.6 and 2.0.
        if (!this.level().isClientSide() && this.tickCount % 12 == 0
                && this.getDeltaMovement().horizontalDistanceSqr() > 0.004D) {
            this.playSound(SoundEvents.NOTE_BLOCK_BELL.value(), 0.35F, 1.6F + this.random.nextFloat() * 0.4F);
        }
    }

    @Override
    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
        // Short-circuits so a reindeer with bells skips the parent fall logic entirely and reports
        // no damage.
        return !this.hasSleighBells() && super.causeFallDamage(fallDistance, multiplier, source);
    }

    @Override
    protected void dropEquipment(ServerLevel level) {
        // Drops the bells as an item alongside whatever the parent drops, so fitting them is not
        // lost.
        super.dropEquipment(level);
        if (this.hasSleighBells()) {
            this.spawnAtLocation(level, new ItemStack(ModItems.SLEIGH_BELLS.get()));
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("SleighBells", this.hasSleighBells());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput tag) {
        super.readAdditionalSaveData(tag);
        // A save without the key loads with no bells.
        this.entityData.set(SLEIGH_BELLS, tag.getBooleanOr("SleighBells", false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Extends the base horse attributes with 22 health and 0.24 speed. randomizeAttributes
        // then sets per-animal base values.
        return createBaseHorseAttributes().add(Attributes.MAX_HEALTH, 22).add(Attributes.MOVEMENT_SPEED, 0.24);
    }

    @Override
    protected void randomizeAttributes(RandomSource random) {
        // Uses the horse's random rolls, then boosts speed by 5% and jump strength by 10%; for
        // example, a rolled speed of 0.2 becomes 0.21. Health gets no boost.
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(this.generateMaxHealth(random::nextInt));
        this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(this.generateSpeed(random::nextDouble) * 1.05D);
        this.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(this.generateJumpStrength(random::nextDouble) * 1.1D);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Counts candy canes and gumdrops as food alongside the horse food tag, for every check
        // the parent makes through isFood.
        return stack.is(ItemTags.HORSE_FOOD)
                || stack.is(ModItems.CANDY_CANE.get())
                || stack.is(ModItems.GUMDROPS.get());
    }

    @Override
    public boolean canMate(Animal otherAnimal) {
        // Both animals must be reindeer, distinct and able to parent, so a reindeer never pairs
        // with a horse or with itself.
        return otherAnimal != this && otherAnimal instanceof Reindeer reindeer
                && this.canParent() && reindeer.canParent();
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // The result is nullable, in which case no foal is spawned.
        return ModEntities.REINDEER.get().create(level, EntitySpawnReason.BREEDING);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.GOAT_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundEvents.GOAT_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.GOAT_DEATH;
    }

    @Override
    protected SoundEvent getAngrySound() {
        // Uses the goat's screaming call where a horse would sound angry.
        return SoundEvents.GOAT_SCREAMING_AMBIENT;
    }

    @Override
    public void die(DamageSource damageSource) {
        // The -4 change is applied after the parent's death handling, and only when the killing
        // entity is a server player.
        super.die(damageSource);
        if (damageSource.getEntity() instanceof ServerPlayer sp) {
            NaughtyNice.change(sp, -4, "reindeer");
        }
    }
}
