/*
 * A hostile melee monster that hunts players, carries a candy cane sword and, when a player kills
 * it, raises that player's naughty-nice score by one. createAttributes gives the stat set on top
 * of the Monster defaults, and registerGoals sets how it moves and picks targets. finalizeSpawn
 * equips the sword once the parent's spawn setup has finished. The sound overrides give it wooden,
 * armor-stand-like noises.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.Nullable;

/**
 * Cookie Soldier — a hostile cookie that spawns armed with a candy cane sword.
 */
public class CookieSoldier extends Monster {

    /**
     * Both parameters are passed straight to the parent constructor; nothing else is set up
     * here.
     */
    public CookieSoldier(EntityType<? extends CookieSoldier> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Built on the Monster defaults: 24 health is twelve hearts, and knockback resistance 0.4
        // sits in the 0 to 1 range, so knockback is reduced but not cancelled.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 24.0)
                .add(Attributes.ATTACK_DAMAGE, 3.0)
                .add(Attributes.ARMOR, 6.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.FOLLOW_RANGE, 24.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.4);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win when goals compete, so floating in water comes first and melee at
        // priority 2 outranks wandering and looking around. A melee speed modifier of 1.1 makes it
        // move slightly faster while attacking, and false means it stops chasing a target it can
        // no longer see.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.1, false));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Hitting back at whatever hurt it (priority 1) outranks picking the nearest player
        // (priority 2), and true makes that player search need line of sight.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // setItemSlot replaces whatever was in the main hand. A drop chance of 0.04 means the
        // sword drops 4% of the time before any looting bonus.
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.CANDY_CANE_SWORD.get()));
        this.setDropChance(EquipmentSlot.MAINHAND, 0.04f);
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                  EntitySpawnReason reason, @Nullable SpawnGroupData data) {
        // The parent's setup runs first so the sword is set last and nothing in that setup can
        // overwrite it; the parent's group data is returned unchanged.
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, reason, data);
        populateDefaultEquipmentSlots(level.getRandom(), difficulty);
        return result;
    }

    @Override
    protected SoundEvent getAmbientSound() { return SoundEvents.ARMOR_STAND_HIT; }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.WOOD_HIT; }

    @Override
    protected SoundEvent getDeathSound() { return SoundEvents.ARMOR_STAND_BREAK; }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Same volume (0.4) and pitch (0.8) on every step, whatever block is under it.
        this.playSound(SoundEvents.WOOD_STEP, 0.4f, 0.8f);
    }

    @Override
    public void die(DamageSource source) {
        // Parent death handling runs first, and the score changes only when the attacker is a
        // ServerPlayer; other deaths leave it alone.
        super.die(source);
        if (source.getEntity() instanceof ServerPlayer sp) {
            NaughtyNice.change(sp, 1, "defeated_monster");
        }
    }
}
