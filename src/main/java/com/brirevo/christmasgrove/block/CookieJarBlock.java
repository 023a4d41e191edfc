package com.brirevo.christmasgrove.block;

import com.brirevo.christmasgrove.block.entity.CookieJarBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Cookie Jar — a small container block. Right-click opens its storage screen.
 */
public class CookieJarBlock extends class_2237 {
    public static final MapCodec<CookieJarBlock> CODEC = method_54094(CookieJarBlock::new);
    /**
     * The box runs from (4,0,4) to (12,12,12) in sixteenths, making the jar half a block wide,
     * three quarters tall and centred in the cell.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4, 0, 4, 12, 12, 12);

    public CookieJarBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    protected MapCodec<? extends class_2237> method_53969() { return CODEC; }
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CookieJarBlockEntity(pos, state);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_3965 hit) {
        // The screen and sound happen only when method_8608 is false. The same field_5812 result
        // is returned on both sides and when the block entity is missing.
        if (!level.method_8608() && level.method_8321(pos) instanceof CookieJarBlockEntity jar) {
            player.method_17355(jar);
            level.method_8396(null, pos, class_3417.field_46649, class_3419.field_15245, 0.8F, 1.4F);
        }
        return class_1269.field_5812;
    }
}
