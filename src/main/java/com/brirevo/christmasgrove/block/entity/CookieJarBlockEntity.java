/*
 * Keeps a nine-slot item inventory for the cookie jar block, shows it through the vanilla
 * three-by-three dispenser menu, and writes or reads every stack through ContainerHelper when the
 * block entity is saved or loaded.
 */
package com.brirevo.christmasgrove.block.entity;

import com.brirevo.christmasgrove.registry.ModBlockEntities;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CookieJarBlockEntity extends BaseContainerBlockEntity {
	/**
	 * Keep this size equal to the 9 returned by getContainerSize, which also sizes the list rebuilt on
	 * load.
	 */
	private NonNullList<ItemStack> items = NonNullList.withSize(9, ItemStack.EMPTY);

	public CookieJarBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.COOKIE_JAR.get(), pos, state);
	}

	@Override
	protected Component getDefaultName() {
		return Component.translatable("container.christmas_grove.cookie_jar");
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return items;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> items) {
		this.items = items;
	}

	@Override
	public int getContainerSize() {
		return 9;
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// DispenserMenu lays out a 3x3 grid, so it fits the nine slots reported by
		// getContainerSize.
		return new DispenserMenu(id, inventory, this);
	}

	@Override
	protected void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
		// A fresh all-empty list is built before reading, so any slot missing from the saved data
		// loads as empty instead of keeping whatever stack it held before.
		this.items = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(input, this.items);
	}

	@Override
	protected void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
		ContainerHelper.saveAllItems(output, this.items);
	}
}
