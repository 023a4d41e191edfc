package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

import org.jetbrains.annotations.Nullable;

/**
 * Peppermint Pup — a wolf that eats sweets.
 * Each candy cane fed to it has a one in three chance to tame it.
 */
public class PeppermintPup extends class_1493 {

    public PeppermintPup(class_1299<? extends PeppermintPup> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Cookies count here but do not tame; only candy canes do, in method_5992.
     */
    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(ModItems.CANDY_CANE.get())
                || stack.method_31574(ModItems.GINGERBREAD_COOKIE.get())
                || stack.method_31574(ModItems.SUGAR_COOKIE.get());
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);

        // The candy cane path applies only when untamed and method_29511 is false; otherwise the
        // parent handles the interaction.
        if (!method_6181() && !method_29511() && held.method_31574(ModItems.CANDY_CANE.get())) {
            // The roll and item use happen only on the server; the client still returns success so
            // it does not fall through to the parent.
            if (!method_37908().method_8608()) {
                // One cane is used per attempt, whether or not taming succeeds.
                held.method_57008(1, player);
                // One in three per cane, so about three canes are needed on average.
                if (field_5974.method_43048(3) == 0) {
                    method_6170(player);
                    field_6189.method_6340();
                    method_5980(null);
                    method_24346(true);
                    // Status byte 7 on success and 6 on failure are sent to clients.
                    method_37908().method_8421(this, (byte) 7);
                    if (player instanceof class_3222 sp) NaughtyNice.change(sp, 2, "tamed_pup");
                } else {
                    method_37908().method_8421(this, (byte) 6);
                }
            }
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    @Nullable
    @Override
    public class_1493 method_6717(class_3218 level, class_1296 partner) {
        PeppermintPup pup = ModEntities.PEPPERMINT_PUP.get().method_5883(level, class_3730.field_16466);
        // The offspring gets this parent's owner only when this parent is tamed and has one;
        // otherwise it is returned untamed. A null from create is returned as is.
        if (pup != null && method_6181() && method_66287() != null) {
            pup.method_66288(method_66287());
            pup.method_6173(true, true);
        }
        return pup;
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        // Only a kill credited to a class_3222 costs the 5 points.
        if (source.method_5529() instanceof class_3222 sp) NaughtyNice.change(sp, -5, "pup");
    }
}
