package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Gingerbread Man — flees from players and drops cookies when caught empty-handed.
 * Killing one is a Naughty act.
 */
public class GingerbreadMan extends class_1314 {

    public GingerbreadMan(class_1299<? extends GingerbreadMan> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Attributes start from the class_1314 defaults and override only these three values.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 8.0)
                .method_26868(class_5134.field_23719, 0.32)
                .method_26868(class_5134.field_23717, 16.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // Fleeing from players at 2 outranks wandering at 3, so a nearby player within 10 blocks
        // interrupts idle movement.
        this.field_6201.method_6277(1, new class_1374(this, 1.8));
        this.field_6201.method_6277(2, new class_1338<>(
                this, class_1657.class, 10.0f, 1.3, 1.7));
        this.field_6201.method_6277(3, new class_1394(this, 1.0));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(5, new class_1376(this));
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Anything held falls back to the default interaction; only an empty hand catches it.
        if (!player.method_5998(hand).method_7960()) return super.method_5992(player, hand);
        // On the client the catch is reported as handled but nothing happens; drops, particles,
        // sound and removal run only on the server.
        if (!(method_37908() instanceof class_3218 sl)) return class_1269.field_5812;

        // method_43048(2) yields 0 or 1, so 2 or 3 cookies drop.
        int count = 2 + field_5974.method_43048(2);
        method_5775(sl, new class_1799(ModItems.GINGERBREAD_COOKIE.get(), count));
        // A one in twenty chance, rolled separately from the cookie count, so a heart can come
        // with either amount.
        if (field_5974.method_43048(20) == 0) {
            method_5775(sl, new class_1799(ModItems.GINGERBREAD_HEART.get()));
        }
        sl.method_65096(new class_2392(class_2398.field_11218, new class_1799(ModItems.GINGERBREAD_COOKIE.get())),
                method_23317(), method_23318() + 0.5, method_23321(), 20, 0.2, 0.3, 0.2, 0.08);
        method_5783(class_3417.field_19149, 1.0f, 1.4f);
        player.method_7353(class_2561.method_43471("entity.christmas_grove.gingerbread_man.caught"), true);
        // Removal comes last because the drops, particles and sound above all use this entity's
        // position.
        method_31472();
        return class_1269.field_5812;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Leave a trail of crumbs while running
        if (method_37908().method_8608() && method_18798().method_37268() > 0.003 && field_5974.method_43048(3) == 0) {
            method_37908().method_8406(new class_2392(class_2398.field_11218, new class_1799(ModItems.GINGERBREAD_COOKIE.get())),
                    method_23317(), method_23318() + 0.2, method_23321(), 0.0, 0.05, 0.0);
        }
    }

    @Override
    protected class_3414 method_6002() { return class_3417.field_37334; }

    @Override
    protected class_3414 method_6011(class_1282 source) { return class_3417.field_28601; }

    @Override
    public float method_6017() { return 1.6f; }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        if (source.method_5529() instanceof class_3222 sp) {
            // Only a kill credited to a class_3222 costs the 3 points; other deaths change
            // nothing.
            NaughtyNice.change(sp, -3, "gingerbread_man");
        }
    }
}
