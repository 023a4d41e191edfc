package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModEntities;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1381;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Ranged entity that gives the killing server player one point, like CookieSoldier.
 */
public class EvilSnowman extends class_1588 implements class_1603
{
    public EvilSnowman(class_1299<? extends EvilSnowman> type, class_1937 level)
    {
        super(type, level);
    }

    public static class_5132.class_5133 createAttributes()
    {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 18.0D)
                .method_26868(class_5134.field_23719, 0.22D)
                .method_26868(class_5134.field_23717, 24.0D);
    }

    protected void method_5959()
    {
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new class_1381(this, 1.0D, 25, 12.0F));
        field_6201.method_6277(2, new class_1394(this, 0.8D));
        field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        field_6201.method_6277(4, new class_1376(this));

        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    public void method_7105(class_1309 target, float power)
    {
        // The owner is set before spawning so the hit in FrostSnowball credits this snowman
        // through method_24921.
        FrostSnowball snowball = new FrostSnowball(ModEntities.FROST_SNOWBALL.get(), method_37908());
        snowball.method_7432(this);
        snowball.method_5814(method_23317(), method_23320() - 0.1D, method_23321());
        double dx = target.method_23317() - method_23317();
        // dy aims 1.1 below the target's method_23320 height, measured from the snowball's own
        // starting height.
        double dy = target.method_23320() - 1.1D - snowball.method_23318();
        double dz = target.method_23321() - method_23321();
        // Aim higher the farther away the target is to compensate for the drop
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Example: a target 10 blocks away horizontally adds 10 × 0.2 = 2.0 to dy.
        snowball.method_7485(dx, dy + horizontal * 0.2D, dz, 1.6F, 10.0F);
        // Pitch is 0.4 divided by a value in [0.8, 1.2), so about 0.33 to 0.5.
        method_5783(class_3417.field_14745, 1.0F, 0.4F / (method_59922().method_43057() * 0.4F + 0.8F));
        // Added to the world last, once position, heading and owner are all set.
        method_37908().method_8649(snowball);
    }

    protected class_3414 method_5994()
    {
        return class_3417.field_14655;
    }

    protected class_3414 method_6011(class_1282 source)
    {
        return class_3417.field_14830;
    }

    protected class_3414 method_6002()
    {
        return class_3417.field_14594;
    }

    @Override
    public void method_6078(class_1282 source)
    {
        super.method_6078(source);
        if (source.method_5529() instanceof class_3222 player)
        {
            NaughtyNice.change(player, 1, "defeated_monster");
        }
    }
}
