/*
 * Adds one tooltip line to a gift box stack, chosen from its custom data and container component.
 * The surprise flag wins, then any contents give a gold "wrapped" line with the stored wrapper
 * name, and otherwise the box is described as empty.
 */
package com.brirevo.christmasgrove.item;

import com.brirevo.christmasgrove.block.entity.GiftBoxBlockEntity;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;

public class GiftBoxItem extends BlockItem {
	public GiftBoxItem(final Block block, final Item.Properties properties) {
		super(block, properties);
	}

	@Override
	public void appendHoverText(final ItemStack stack, final Item.TooltipContext context, final TooltipDisplay display, final Consumer<Component> tooltip, final TooltipFlag flag) {
		// The EMPTY defaults let a stack with neither component fall through to the "empty" line.
		final CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		final ItemContainerContents contents = stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);

		final String detail;
		// Checking the surprise flag first means a surprise box never reveals whether it holds
		// items.
		if (tag.getBooleanOr(GiftBoxBlockEntity.SURPRISE_TAG, false)) {
			detail = "surprise";
		} else if (contents.nonEmptyItemCopyStream().findAny().isPresent()) {
			// Returns early so the gray line below is not added as well.
			tooltip.accept(Component.translatable("block.christmas_grove.gift_box.tooltip.wrapped", tag.getStringOr("ChristmasWrapperName", "")).withStyle(ChatFormatting.GOLD));
			return;
		} else {
			detail = "empty";
		}

		// The key is built from the suffix, for example
		// "block.christmas_grove.gift_box.tooltip.empty".
		tooltip.accept(Component.translatable("block.christmas_grove.gift_box.tooltip." + detail).withStyle(ChatFormatting.GRAY));
	}
}
