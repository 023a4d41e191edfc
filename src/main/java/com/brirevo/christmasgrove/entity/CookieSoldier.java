package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * Cookie Soldier — a hostile cookie that spawns armed with a candy cane sword.
 */
public class CookieSoldier extends class_1588 {

    /**
     * Both type parameters are passed straight to the parent constructor; nothing else is set up
     * here.
     */
    public CookieSoldier(class_1299<? extends CookieSoldier> type, class_1937 level) {
        super(type, level);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 24.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23724, 6.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23717, 24.0)
                .method_26868(class_5134.field_23718, 0.4);
    }

    @Override
    protected void method_5959() {
        // Lower priority numbers win when goals conflict, so melee at 2 outranks wandering at 5
        // and looking around at 6 and 7.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.1, false));
        this.field_6201.method_6277(5, new class_1394(this, 0.8));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(7, new class_1376(this));
        // Targeting goals use their own priority list, separate from the movement goals above.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 difficulty) {
        // The drop chance set next applies to the same slot the sword goes into, so changing one
        // slot without the other leaves them out of step.
        this.method_5673(class_1304.field_6173, new class_1799(ModItems.CANDY_CANE_SWORD.get()));
        this.method_5946(class_1304.field_6173, 0.04f);
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 level, class_1266 difficulty,
                                  class_3730 reason, @Nullable class_1315 data) {
        // Equipment goes on only after the parent finishes its spawn setup, so the sword replaces
        // whatever the parent put in that slot; the parent's result is returned unchanged.
        class_1315 result = super.method_5943(level, difficulty, reason, data);
        method_5964(level.method_8409(), difficulty);
        return result;
    }

    @Override
    protected class_3414 method_5994() { return class_3417.field_14897; }

    @Override
    protected class_3414 method_6011(class_1282 source) { return class_3417.field_14808; }

    @Override
    protected class_3414 method_6002() { return class_3417.field_15118; }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(class_3417.field_15053, 0.4f, 0.8f);
    }

    @Override
    public void method_6078(class_1282 source) {
        // Parent death handling runs first, and the score changes only when the attacker is a
        // class_3222; other deaths leave it alone.
        super.method_6078(source);
        if (source.method_5529() instanceof class_3222 sp) {
            NaughtyNice.change(sp, 1, "defeated_monster");
        }
    }
}
