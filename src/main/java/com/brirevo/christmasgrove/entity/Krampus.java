/*
 * A persistent boss that summonFor places on the surface about 12 blocks from a player, with that
 * player set as its target, plus smoke, sounds and a chat message. Each server AI step sets the
 * boss bar to the health fraction. While he has a target, a countdown also fires a chain pull that
 * yanks the target toward him. The first time health drops below half, it spawns three snowman
 * minions. The saved CalledMinions flag stops the minions from being summoned again after a
 * reload. The bar is shown to players while they track him, and a player who kills him has their
 * naughty/nice standing reset.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModEntities;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Krampus - a boss summoned near a player through {@link #summonFor}.
 *
 * <p>A melee bruiser that reels targets toward him with a chain on a cooldown,
 * calls snowman minions at half health and shows a {@link ServerBossEvent}.
 * Killing him resets the killer's naughty/nice standing (see {@link #die}).
 */
public class Krampus extends Monster {

    /**
     * Ticks between chain attempts, which is seven seconds at 20 ticks per second.
     */
    private static final int CHAIN_COOLDOWN = 140;

    /**
     * The title is taken from the display name at construction. setCustomName and
     * readAdditionalSaveData refresh it when a custom name is set or loaded.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(
            getDisplayName(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_10)
            .setDarkenScreen(true);
    /**
     * Not saved, so a reloaded Krampus waits a full cooldown before his first pull.
     */
    private int chainTimer = CHAIN_COOLDOWN;
    private boolean calledMinions;

    public Krampus(EntityType<? extends Krampus> type, Level level) {
        super(type, level);
        this.xpReward = 100;
        // Together with removeWhenFarAway returning false, this keeps him from despawning.
        setPersistenceRequired();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // With 300 max health, the minions are called once health falls below 150.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 300.0)
                .add(Attributes.ATTACK_DAMAGE, 11.0)
                .add(Attributes.ARMOR, 10.0)
                .add(Attributes.MOVEMENT_SPEED, 0.30)
                .add(Attributes.FOLLOW_RANGE, 48.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.8)
                .add(Attributes.STEP_HEIGHT, 1.5);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // The true flag keeps him chasing the target even when he cannot see it.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.25, true));
        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 16.0f));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        // Lower numbers win, so an entity that hurt him takes priority over the nearest player.
        // The false flag lets him pick the nearest player without line of sight.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    /** Summons Krampus about 12 blocks from a player, who becomes his target. */
    public static void summonFor(ServerPlayer player, boolean rungBell) {
        ServerLevel level = player.level();
        // On Peaceful nothing is created, and the true flag shows the message on the action bar
        // instead of in chat.
        if (level.getDifficulty() == Difficulty.PEACEFUL) {
            player.displayClientMessage(Component.translatable("entity.christmas_grove.krampus.peaceful"), true);
            return;
        }
        Krampus krampus = ModEntities.KRAMPUS.get().create(level, EntitySpawnReason.MOB_SUMMONED);
        // If creation yields null, nothing spawns and the player gets no message.
        if (krampus == null) return;

        double angle = level.random.nextDouble() * Math.PI * 2;
        // The int cast truncates toward zero. For example, a player at x = 3.7 with angle 0 gives
        // x = (int) 15.7 = 15. At x = -20.4 it gives -8.4, which becomes -8.
        int x = (int) (player.getX() + Math.cos(angle) * 12);
        int z = (int) (player.getZ() + Math.sin(angle) * 12);
        // This is the first free y above the highest motion-blocking non-leaf block in that
        // column, so leaves are ignored when choosing where he stands.
        int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        // The +0.5 centres him in the block, and his yaw is turned 180 degrees from the player's
        // facing.
        krampus.snapTo(x + 0.5, y, z + 0.5, player.getYRot() + 180f, 0f);
        krampus.finalizeSpawn(level, level.getCurrentDifficultyAt(new BlockPos(x, y, z)),
                EntitySpawnReason.EVENT, null);
        // The target is set before the entity is added, so he enters the world already hunting
        // this player.
        krampus.setTarget(player);
        level.addFreshEntity(krampus);

        level.sendParticles(ParticleTypes.LARGE_SMOKE, x + 0.5, y + 1, z + 0.5, 60, 0.6, 1.2, 0.6, 0.02);
        // A null player argument sends the sound to everyone nearby, including the summoner.
        level.playSound(null, x, y, z, SoundEvents.ELDER_GUARDIAN_CURSE, SoundSource.HOSTILE, 1.5f, 0.6f);
        level.playSound(null, x, y, z, SoundEvents.CHAIN_BREAK, SoundSource.HOSTILE, 2.0f, 0.5f);
        player.sendSystemMessage(Component.translatable(rungBell
                ? "entity.christmas_grove.krampus.bell"
                : "entity.christmas_grove.krampus.arrives")
                .withStyle(ChatFormatting.DARK_RED));
    }

    @Override
    protected void customServerAiStep(ServerLevel serverLevel) {
        super.customServerAiStep(serverLevel);
        // For example, 150 of 300 health shows a half-full bar.
        bossEvent.setProgress(getHealth() / getMaxHealth());

        // Chain pull: drag the target toward him on a cooldown.
        LivingEntity target = getTarget();
        // The pre-decrement runs only while he has a target. On reaching zero, the timer resets to
        // 140 even if the range or sight checks below fail, so a missed attempt still costs a full
        // cooldown.
        if (target != null && --chainTimer <= 0) {
            chainTimer = CHAIN_COOLDOWN;
            // The pull fires only when the target is strictly between 4 and 20 blocks away and in
            // sight.
            if (distanceTo(target) > 4 && distanceTo(target) < 20 && hasLineOfSight(target)) {
                chainPull(target);
            }
        }

        // At half health he calls his reinforcements - once.
        if (!calledMinions && getHealth() < getMaxHealth() / 2f) {
            calledMinions = true;
            callMinions();
        }
    }

    private void chainPull(LivingEntity target) {
        // This is the unit vector from the target toward him, scaled to 1.4, plus a 0.45 lift. For
        // a target 10 blocks east of him, the result is (-1.4, 0.45, 0).
        Vec3 pull = position().subtract(target.position()).normalize().scale(1.4).add(0, 0.45, 0);
        // The new motion replaces the target's current velocity rather than adding to it.
        target.setDeltaMovement(pull);
        // Marks the motion change so it is sent to the client, which drives a player's movement.
        target.hurtMarked = true;
        target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1), this);
        playSound(SoundEvents.CHAIN_PLACE, 2.0f, 0.5f);
        if (level() instanceof ServerLevel server) {
            Vec3 from = position().add(0, 1.5, 0);
            Vec3 to = target.position().add(0, 1.0, 0);
            // Eleven points, from i = 0 to 10, run from his height 1.5 to the target's height 1.0.
            // Each gets one motionless smoke particle, so together they draw the chain.
            for (int i = 0; i <= 10; i++) {
                Vec3 p = from.lerp(to, i / 10.0);
                server.sendParticles(ParticleTypes.SMOKE, p.x, p.y, p.z, 1, 0, 0, 0, 0);
            }
        }
    }

    private void callMinions() {
        if (!(level() instanceof ServerLevel server)) return;
        playSound(SoundEvents.EVOKER_PREPARE_SUMMON, 2.0f, 0.6f);
        // A snowman that fails to be created is skipped, so fewer than three may appear.
        for (int i = 0; i < 3; i++) {
            EvilSnowman snowman = ModEntities.EVIL_SNOWMAN.get().create(server, EntitySpawnReason.MOB_SUMMONED);
            if (snowman == null) continue;
            // nextInt(7) - 3 gives whole-block offsets from -3 to 3 on x and z, at his own y.
            snowman.snapTo(getX() + random.nextInt(7) - 3.0, getY(), getZ() + random.nextInt(7) - 3.0, 0, 0);
            snowman.finalizeSpawn(server, server.getCurrentDifficultyAt(blockPosition()),
                    EntitySpawnReason.MOB_SUMMONED, null);
            // The minions share his current target, which may be null.
            snowman.setTarget(getTarget());
            server.addFreshEntity(snowman);
            server.sendParticles(ParticleTypes.SNOWFLAKE, snowman.getX(), snowman.getY() + 1,
                    snowman.getZ(), 20, 0.3, 0.6, 0.3, 0.02);
        }
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        // getEntity gives the entity responsible for the damage, so a player credited with a
        // projectile kill also counts.
        if (source.getEntity() instanceof ServerPlayer player) {
            // The player who kills him has their naughty/nice standing reset.
            NaughtyNice.reset(player);
            player.sendSystemMessage(Component.translatable("entity.christmas_grove.krampus.defeated")
                    .withStyle(ChatFormatting.GOLD));
        }
    }

    // === boss bar plumbing ===

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // Only players currently tracking him see the bar, and stopSeenByPlayer removes it again.
        bossEvent.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        bossEvent.removePlayer(player);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput tag) {
        super.readAdditionalSaveData(tag);
        // Saves without the key load as false, so those minions can still be called.
        calledMinions = tag.getBooleanOr("CalledMinions", false);
        if (hasCustomName()) bossEvent.setName(getDisplayName());
    }

    @Override
    public void setCustomName(@Nullable Component name) {
        super.setCustomName(name);
        // Clearing the name with null also refreshes the bar, which then shows his default display
        // name.
        bossEvent.setName(getDisplayName());
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("CalledMinions", calledMinions);
    }

    // === despawning and sounds ===

    @Override
    public boolean removeWhenFarAway(double distance) {
        // He is never removed for distance, however far away the players are.
        return false;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.RAVAGER_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.RAVAGER_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.RAVAGER_DEATH;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // The block is ignored, so he makes the same chain step sound on every surface.
        playSound(SoundEvents.CHAIN_STEP, 0.8f, 0.6f);
    }
}
