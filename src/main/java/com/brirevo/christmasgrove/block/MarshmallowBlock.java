package com.brirevo.christmasgrove.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/**
 * Marshmallow Block — springy and protective. It bounces entities landing on it and
 * cancels their fall damage, unless they bypass landing effects.
 */
public class MarshmallowBlock extends class_2248 {
    public static final MapCodec<MarshmallowBlock> CODEC = method_54094(MarshmallowBlock::new);

    public MarshmallowBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    protected MapCodec<? extends class_2248> method_53969() { return CODEC; }

    @Override
    public void method_9554(class_1937 level, class_2680 state, class_2338 pos, class_1297 entity, double fallDistance) {
        // Entities for which method_21750 is true get the parent's ordinary landing behaviour.
        if (entity.method_21750()) {
            super.method_9554(level, state, pos, entity, fallDistance);
        } else {
            // The fall still goes through method_5747, but the 0.0F argument is what cancels the
            // damage described above.
            entity.method_5747(fallDistance, 0.0F, level.method_48963().method_48827());
        }
    }

    @Override
    public void method_9502(class_1922 level, class_1297 entity) {
        if (entity.method_21750()) {
            super.method_9502(level, entity);
        } else {
            class_243 vel = entity.method_18798();
            // Only downward motion is reflected. A living entity landing at -1.0 leaves at +0.85,
            // and others at +0.6, so each bounce is lower until the entity settles.
            if (vel.field_1351 < 0.0) {
                double bounce = entity instanceof class_1309 ? 0.85 : 0.6;
                entity.method_18800(vel.field_1352, -vel.field_1351 * bounce, vel.field_1350);
            }
        }
    }
}
