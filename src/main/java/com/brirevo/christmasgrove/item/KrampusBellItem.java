package com.brirevo.christmasgrove.item;

import com.brirevo.christmasgrove.entity.Krampus;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Rings a bell that summons Krampus against the user.
 */
public class KrampusBellItem extends class_1792 {

    public KrampusBellItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The sound plays before the server-only branch, so every side that handles the use plays
        // it.
        level.method_8396(null, player.method_24515(), class_3417.field_17265, class_3419.field_15248, 2.0F, 0.5F);
        if (player instanceof class_3222 serverPlayer) {
            // This passes true, while the threshold path in NaughtyNice passes false.
            Krampus.summonFor(serverPlayer, true);
            stack.method_57008(1, player); // a bell consumes a little itself
            // The stack is read from the hand again after consuming one. The cooldown is 200
            // ticks, which is 10 seconds at 20 ticks per second.
            serverPlayer.method_7357().method_62835(player.method_5998(hand), 200);
        }
        // Success is returned on every side, including the client, which skips the branch above.
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 flag) {
        tooltip.accept(class_2561.method_43471("item.christmas_grove.krampus_bell.tooltip").method_27692(class_124.field_1079));
    }
}
