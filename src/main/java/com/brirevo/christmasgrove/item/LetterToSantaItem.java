/*
 * Lets a player call Santa's sleigh once their naughty/nice standing allows it. On the server, a
 * naughty standing gets a red refusal message and a failed use; any other standing starts the
 * sleigh fly-over, puts the letter on cooldown and uses up one letter. The page-turn sound plays
 * whenever the use is not refused, and the tooltip adds one gray line.
 */
package com.brirevo.christmasgrove.item;

import com.brirevo.christmasgrove.event.SantaSleighEvents;
import com.brirevo.christmasgrove.naughty.NaughtyNice;

import java.util.function.Consumer;

import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.ChatFormatting;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;

/**
 * Calls Santa's sleigh over the user, unless the user is naughty.
 */
public class LetterToSantaItem extends Item {

    public LetterToSantaItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server instance runs the standing check, the sleigh and the consumption; on the
        // client this branch is skipped, so it goes straight to the sound and SUCCESS.
        if (player instanceof ServerPlayer serverPlayer) {
            // Returning here, before the cooldown and consume, leaves a naughty player's letter
            // untouched and skips the sound below.
            if (NaughtyNice.standing(NaughtyNice.score(serverPlayer)) == NaughtyNice.Standing.NAUGHTY) {
                serverPlayer.sendSystemMessage(Component.translatable("item.christmas_grove.letter_to_santa.naughty").withStyle(ChatFormatting.RED));
                return InteractionResult.FAIL;
            }
            SantaSleighEvents.flyOver(serverPlayer, true);
            // 600 ticks is 30 seconds at 20 ticks per second; set before consuming the last letter.
            serverPlayer.getCooldowns().addCooldown(stack, 600);
            stack.consume(1, player);
        }
        player.playSound(SoundEvents.BOOK_PAGE_TURN, 1.0F, 1.2F);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.translatable("item.christmas_grove.letter_to_santa.tooltip").withStyle(ChatFormatting.GRAY));
    }
}
