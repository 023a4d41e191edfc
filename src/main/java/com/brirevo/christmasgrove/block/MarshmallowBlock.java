package com.brirevo.christmasgrove.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Marshmallow Block — springy and protective. It bounces entities landing on it and
 * cancels their fall damage, unless they bypass landing effects.
 */
public class MarshmallowBlock extends Block {
    public static final MapCodec<MarshmallowBlock> CODEC = simpleCodec(MarshmallowBlock::new);

    public MarshmallowBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected MapCodec<? extends Block> codec() { return CODEC; }

    @Override
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, double fallDistance) {
        // Entities for which isSuppressingBounce is true get the parent's ordinary landing behaviour.
        if (entity.isSuppressingBounce()) {
            super.fallOn(level, state, pos, entity, fallDistance);
        } else {
            // The fall still goes through causeFallDamage, but the 0.0F argument is what cancels the
            // damage described above.
            entity.causeFallDamage(fallDistance, 0.0F, level.damageSources().fall());
        }
    }

    @Override
    public void updateEntityMovementAfterFallOn(BlockGetter level, Entity entity) {
        if (entity.isSuppressingBounce()) {
            super.updateEntityMovementAfterFallOn(level, entity);
        } else {
            Vec3 vel = entity.getDeltaMovement();
            // Only downward motion is reflected. A living entity landing at -1.0 leaves at +0.85,
            // and others at +0.6, so each bounce is lower until the entity settles.
            if (vel.y < 0.0) {
                double bounce = entity instanceof LivingEntity ? 0.85 : 0.6;
                entity.setDeltaMovement(vel.x, -vel.y * bounce, vel.z);
            }
        }
    }
}
