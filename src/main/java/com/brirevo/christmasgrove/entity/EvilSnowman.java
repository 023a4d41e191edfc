/*
 * Defines a hostile snowman mob that chases players and throws FrostSnowball projectiles at them.
 * The target goals pick who to attack, and the ranged attack goal calls performRangedAttack on a
 * timer, which aims, launches and voices each throw. When a server-side player kills it, that
 * player's NaughtyNice score is changed by 1 with the reason defeated_monster.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModEntities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EvilSnowman extends Monster implements RangedAttackMob
{
    public EvilSnowman(EntityType<? extends EvilSnowman> type, Level level)
    {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // Follow range 24 is twice the 12-block throwing radius, so the mob keeps tracking targets
        // beyond throwing range and walks toward them.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 18.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.22D)
                .add(Attributes.FOLLOW_RANGE, 24.0D);
    }

    protected void registerGoals()
    {
        goalSelector.addGoal(0, new FloatGoal(this));
        // Throws roughly every 25 ticks when the target is within 12 blocks; priority 1 lets
        // attacking override strolling and looking around.
        goalSelector.addGoal(1, new RangedAttackGoal(this, 1.0D, 25, 12.0F));
        goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(4, new RandomLookAroundGoal(this));

        // Retaliating against whoever hurt it outranks hunting the nearest player; the true
        // argument requires the player to be visible.
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public void performRangedAttack(LivingEntity target, float power)
    {
        // The owner is set before spawning so the hit in FrostSnowball credits this snowman
        // through getOwner.
        FrostSnowball snowball = new FrostSnowball(ModEntities.FROST_SNOWBALL.get(), level());
        snowball.setOwner(this);
        snowball.setPos(getX(), getEyeY() - 0.1D, getZ());
        double dx = target.getX() - getX();
        // dy aims 1.1 below the target's getEyeY height, measured from the snowball's own
        // starting height.
        double dy = target.getEyeY() - 1.1D - snowball.getY();
        double dz = target.getZ() - getZ();
        // Aim higher the farther away the target is to compensate for the drop
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // For a target 10 blocks away horizontally, dy is raised by 2.0. Speed is 1.6 with an
        // inaccuracy spread of 10.
        snowball.shoot(dx, dy + horizontal * 0.2D, dz, 1.6F, 10.0F);
        // The random float is in 0 to 1, so the pitch falls between about 0.33 and 0.5, deeper
        // than the default.
        playSound(SoundEvents.SNOW_GOLEM_SHOOT, 1.0F, 0.4F / (getRandom().nextFloat() * 0.4F + 0.8F));
        // Spawning happens last, so the snowball enters the world already positioned, owned and
        // moving.
        level().addFreshEntity(snowball);
    }

    protected SoundEvent getAmbientSound()
    {
        return SoundEvents.SNOW_GOLEM_AMBIENT;
    }

    protected SoundEvent getHurtSound(DamageSource source)
    {
        return SoundEvents.SNOW_GOLEM_HURT;
    }

    protected SoundEvent getDeathSound()
    {
        return SoundEvents.SNOW_GOLEM_DEATH;
    }

    @Override
    public void die(DamageSource source)
    {
        // The vanilla death handling runs first; only kills whose source entity is a ServerPlayer
        // then change the score.
        super.die(source);
        if (source.getEntity() instanceof ServerPlayer player)
        {
            NaughtyNice.change(player, 1, "defeated_monster");
        }
    }
}
