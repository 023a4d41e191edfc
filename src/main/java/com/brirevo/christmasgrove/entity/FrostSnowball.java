/*
 * A snowball projectile that, when it strikes a living entity on the server, deals 2 damage
 * credited to its thrower and applies Slowness II for three seconds.
 */
package com.brirevo.christmasgrove.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/** A snowball that hurts and slows what it hits. */
public class FrostSnowball extends Snowball {

    public FrostSnowball(EntityType<? extends FrostSnowball> type, Level level) {
        super(type, level);
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        // Both checks must pass. Hits on non-living entities, and any hit handled on the client,
        // do nothing here, and hurtServer needs the ServerLevel bound by the second pattern.
        if (result.getEntity() instanceof LivingEntity target && level() instanceof ServerLevel server) {
            target.hurtServer(server, damageSources().thrown(this, getOwner()), 2f);
            // 60 ticks is three seconds, and amplifier 1 is level II. The owner, which may be
            // null, is recorded as the effect's source.
            target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1), getOwner());
        }
    }
}
