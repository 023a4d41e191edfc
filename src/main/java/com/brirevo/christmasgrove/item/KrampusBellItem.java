package com.brirevo.christmasgrove.item;

import com.brirevo.christmasgrove.entity.Krampus;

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
import net.minecraft.sounds.SoundSource;

/**
 * Rings a bell that summons Krampus against the user.
 */
public class KrampusBellItem extends Item {

    public KrampusBellItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The sound plays before the server-only branch, so every side that handles the use plays
        // it.
        level.playSound(null, player.blockPosition(), SoundEvents.BELL_BLOCK, SoundSource.PLAYERS, 2.0F, 0.5F);
        if (player instanceof ServerPlayer serverPlayer) {
            // This passes true, while the threshold path in NaughtyNice passes false.
            Krampus.summonFor(serverPlayer, true);
            // The cooldown goes on the bell before consuming it, so the last one still sets it. The
            // cooldown is 200 ticks, which is 10 seconds at 20 ticks per second.
            serverPlayer.getCooldowns().addCooldown(stack, 200);
            stack.consume(1, player);
        }
        // Success is returned on every side, including the client, which skips the branch above.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.translatable("item.christmas_grove.krampus_bell.tooltip").withStyle(ChatFormatting.DARK_RED));
    }
}
