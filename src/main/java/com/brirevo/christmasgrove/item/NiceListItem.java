/*
 * On use, looks up the player's naughty/nice score on the server and maps it to a standing. It
 * then sends that score in a chat message whose colour and translation key follow the standing.
 * The page-turn sound and SUCCESS result apply on both sides, and the tooltip is one fixed gray
 * line.
 */
package com.brirevo.christmasgrove.item;

import com.brirevo.christmasgrove.naughty.NaughtyNice;

import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * Read it and weep. Red for naughty, green for nice, yellow in the middle.
 */
public class NiceListItem extends Item {
	public NiceListItem(final Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(final Level level, final Player player, final InteractionHand hand) {
		// use runs on both client and server; only the server player can reach the saved scores,
		// so the client skips the message.
		if (player instanceof final ServerPlayer serverPlayer) {
			final int score = NaughtyNice.score(serverPlayer);
			final NaughtyNice.Standing standing = NaughtyNice.standing(score);
			// The switch covers all three Standing constants with no default, so a new constant
			// needs its own case here.
			final ChatFormatting colour = switch (standing) {
				case NAUGHTY -> ChatFormatting.RED;
				case NICE -> ChatFormatting.GREEN;
				case NEUTRAL -> ChatFormatting.YELLOW;
			};

			serverPlayer.sendSystemMessage(Component.translatable(
					"item.christmas_grove.nice_list." + standing.name().toLowerCase(Locale.ROOT), score).withStyle(colour));
		}

		player.playSound(SoundEvents.BOOK_PAGE_TURN, 1, 1);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void appendHoverText(final ItemStack stack, final Item.TooltipContext context, final TooltipDisplay display, final Consumer<Component> tooltip, final TooltipFlag flag) {
		tooltip.accept(Component.translatable("item.christmas_grove.nice_list.tooltip").withStyle(ChatFormatting.GRAY));
	}
}
