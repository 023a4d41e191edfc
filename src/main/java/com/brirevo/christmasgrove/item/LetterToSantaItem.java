package com.brirevo.christmasgrove.item;

import com.brirevo.christmasgrove.event.SantaSleighEvents;
import com.brirevo.christmasgrove.naughty.NaughtyNice;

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

/**
 * Calls Santa's sleigh over the user, unless the user is naughty.
 */
public class LetterToSantaItem extends class_1792 {

    public LetterToSantaItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (player instanceof class_3222 serverPlayer) {
            if (NaughtyNice.standing(NaughtyNice.score(serverPlayer)) == NaughtyNice.Standing.NAUGHTY) {
                serverPlayer.method_64398(class_2561.method_43471("item.christmas_grove.letter_to_santa.naughty").method_27692(class_124.field_1061));
                return class_1269.field_5814;
            }
            SantaSleighEvents.flyOver(serverPlayer, true);
            stack.method_57008(1, player);
            // 600 ticks is 30 seconds at 20 ticks per second.
            serverPlayer.method_7357().method_62835(player.method_5998(hand), 600);
        }
        // The client never checks standing, so it reaches this line on every use.
        player.method_5783(class_3417.field_17481, 1.0F, 1.2F);
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 flag) {
        tooltip.accept(class_2561.method_43471("item.christmas_grove.letter_to_santa.tooltip").method_27692(class_124.field_1080));
    }
}
