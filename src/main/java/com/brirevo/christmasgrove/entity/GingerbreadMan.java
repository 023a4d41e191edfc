/*
 * A small, fast, passive mob that flees from players and can be caught by right-clicking it with
 * an empty hand. Catching it runs only on the server: it drops 2 or 3 cookies, sometimes a
 * gingerbread heart, shows particles, a sound and an action-bar message, then removes itself.
 * Because it is discarded rather than killed, die does not run, so catching it never costs score.
 * Killing it while a player holds the credit takes 3 points. On the client, aiStep sheds crumb
 * particles while it moves.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Gingerbread Man — flees from players and drops cookies when caught empty-handed.
 * Killing one is a Naughty act.
 */
public class GingerbreadMan extends PathfinderMob {

    public GingerbreadMan(EntityType<? extends GingerbreadMan> type, Level level) {
        super(type, level);
    }

    /**
     * Attributes start from the PathfinderMob defaults and override only these three values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.32)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // After taking damage it panics at 1.8 times speed, ahead of the normal flight. Players
        // within 10 blocks make it walk away at 1.3, or sprint at 1.7 when they are close.
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.8));
        this.goalSelector.addGoal(2, new AvoidEntityGoal<>(
                this, Player.class, 10.0f, 1.3, 1.7));
        this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // A held item of any kind sends the click to the parent, so only a bare hand catches it.
        if (!player.getItemInHand(hand).isEmpty()) return super.mobInteract(player, hand);
        // The client only reports success; drops, particles and removal happen once on the server.
        if (!(level() instanceof ServerLevel sl)) return InteractionResult.SUCCESS;

        // nextInt(2) yields 0 or 1, so 2 or 3 cookies drop.
        int count = 2 + random.nextInt(2);
        spawnAtLocation(sl, new ItemStack(ModItems.GINGERBREAD_COOKIE.get(), count));
        // nextInt(20) is 0 in 1 of 20 tries, so a heart drops 5% of the time in addition to the
        // cookies.
        if (random.nextInt(20) == 0) {
            spawnAtLocation(sl, new ItemStack(ModItems.GINGERBREAD_HEART.get()));
        }
        // Twenty cookie-item particles appear half a block above its feet, spread 0.2/0.3/0.2 on
        // x/y/z at speed 0.08.
        sl.sendParticles(new ItemParticleOption(ParticleTypes.ITEM, ModItems.GINGERBREAD_COOKIE.get()),
                getX(), getY() + 0.5, getZ(), 20, 0.2, 0.3, 0.2, 0.08);
        playSound(SoundEvents.PLAYER_BURP, 1.0f, 1.4f);
        player.displayClientMessage(Component.translatable("entity.christmas_grove.gingerbread_man.caught"), true);
        // discard removes the entity without dying, so die, the loot drops and the score penalty
        // are all skipped.
        discard();
        return InteractionResult.SUCCESS;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Leave a trail of crumbs while running
        if (level().isClientSide() && getDeltaMovement().horizontalDistanceSqr() > 0.003 && random.nextInt(3) == 0) {
            // The check on the previous line runs only on the client. A squared horizontal speed
            // above 0.003 is about 0.055 blocks per tick, so standing still sheds nothing; with
            // the one-in-three roll, a moving mob averages one crumb every three ticks.
            level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, ModItems.GINGERBREAD_COOKIE.get()),
                    getX(), getY() + 0.2, getZ(), 0.0, 0.05, 0.0);
        }
    }

    @Override
    protected SoundEvent getDeathSound() { return SoundEvents.MUD_BRICKS_BREAK; }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.ROOTED_DIRT_BREAK; }

    /**
     * Raises the pitch of all its voice sounds well above the usual pitch, before any random
     * variation the parent adds.
     */
    @Override
    public float getVoicePitch() { return 1.6f; }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        if (source.getEntity() instanceof ServerPlayer sp) {
            // Only a kill credited to a ServerPlayer costs the 3 points; other deaths change
            // nothing.
            NaughtyNice.change(sp, -3, "gingerbread_man");
        }
    }
}
