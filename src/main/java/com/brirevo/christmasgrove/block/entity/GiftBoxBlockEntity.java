/*
 * Holds a nine-slot gift inventory together with wrapping state: a surprise flag, the wrapper's
 * UUID and the name recorded at wrapping. The state moves two ways: through block data in
 * saveAdditional and loadAdditional, and through item data components in collectImplicitComponents
 * and applyImplicitComponents. removeComponentsFromTag strips the same keys from block data that
 * the components already carry. The two read paths default the surprise flag differently: a
 * missing key means true in block data but false in components.
 */
package com.brirevo.christmasgrove.block.entity;

import com.brirevo.christmasgrove.registry.ModBlockEntities;

import java.util.List;
import java.util.UUID;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.core.UUIDUtil;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.component.DataComponentGetter;

import org.jetbrains.annotations.Nullable;

/**
 * Inventory plus the wrapping state of a Gift Box. The {@link #SURPRISE_TAG}
 * flag marks a surprise box.
 */
public class GiftBoxBlockEntity extends BaseContainerBlockEntity {
	public static final String SURPRISE_TAG = "ChristmasSurprise";

	private static final String WRAPPER_TAG = "ChristmasWrapper";
	private static final String WRAPPER_NAME_TAG = "ChristmasWrapperName";

	private NonNullList<ItemStack> items = NonNullList.withSize(9, ItemStack.EMPTY);
	/**
	 * A newly placed box starts as a surprise until loaded data or item components say otherwise.
	 */
	private boolean surprise = true;
	@Nullable
	private UUID wrapper;
	private String wrapperName = "";

	public GiftBoxBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.GIFT_BOX.get(), pos, state);
	}

	/** @return whether the box is flagged as a surprise. */
	public boolean isSurprise() {
		return this.surprise;
	}

	/** @return who wrapped it, or {@code null} if unwrapped. */
	@Nullable
	public UUID wrapper() {
		return this.wrapper;
	}

	/** @return the wrapper's name at the time of wrapping. */
	public String wrapperName() {
		return this.wrapperName;
	}

	/** @return copies of the non-empty stored stacks. */
	public List<ItemStack> contents() {
		// Each stack is copied, so callers can change the returned stacks without touching the
		// stored inventory.
		return this.items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::copy).toList();
	}

	public void setWrapper(UUID uuid, String name) {
		this.wrapper = uuid;
		this.wrapperName = name;
		// Marks the block entity dirty so the new wrapper is written on the next save.
		setChanged();
	}

	@Override
	protected Component getDefaultName() {
		return Component.translatable("container.christmas_grove.gift_box");
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.items;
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
		return new DispenserMenu(id, inventory, this);
	}

	@Override
	protected void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
		this.items = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(input, this.items);
		// A missing key falls back to true, the same as the field's starting value.
		this.surprise = input.getBooleanOr(SURPRISE_TAG, true);
		this.wrapper = input.read(WRAPPER_TAG, UUIDUtil.CODEC).orElse(null);
		this.wrapperName = input.getStringOr(WRAPPER_NAME_TAG, "");
	}

	@Override
	protected void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
		ContainerHelper.saveAllItems(output, this.items);
		output.putBoolean(SURPRISE_TAG, this.surprise);
		// The name is written only alongside a UUID, so an unwrapped box saves neither key and
		// loads back with a null wrapper and an empty name.
		if (this.wrapper != null) {
			output.store(WRAPPER_TAG, UUIDUtil.CODEC, this.wrapper);
			output.putString(WRAPPER_NAME_TAG, this.wrapperName);
		}
	}

	@Override
	protected void applyImplicitComponents(DataComponentGetter input) {
		super.applyImplicitComponents(input);
		// CONTAINER and CUSTOM_DATA fall back to empty defaults, so an item with neither component
		// leaves the box unwrapped and not a surprise.
		input.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).copyInto(this.items);
		CompoundTag tag = input.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		// Here a missing flag means false. collectImplicitComponents writes the flag only when it
		// is true, so a surprise box keeps true across the trip, and a non-surprise box, which
		// writes no key, reads back false.
		this.surprise = tag.getBooleanOr(SURPRISE_TAG, false);
		this.wrapper = tag.read(WRAPPER_TAG, UUIDUtil.CODEC).orElse(null);
		this.wrapperName = tag.getStringOr(WRAPPER_NAME_TAG, "");
	}

	@Override
	protected void collectImplicitComponents(DataComponentMap.Builder components) {
		super.collectImplicitComponents(components);
		components.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(this.items));
		CompoundTag tag = new CompoundTag();
		if (this.surprise) tag.putBoolean(SURPRISE_TAG, true);
		if (this.wrapper != null) {
			tag.store(WRAPPER_TAG, UUIDUtil.CODEC, this.wrapper);
			tag.putString(WRAPPER_NAME_TAG, this.wrapperName);
		}
		// CUSTOM_DATA is set only when a key was written. A non-surprise box with no wrapper
		// therefore adds no custom data component.
		if (!tag.isEmpty()) components.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
	}

	@Override
	public void removeComponentsFromTag(ValueOutput output) {
		super.removeComponentsFromTag(output);
		// "Items" is the key ContainerHelper uses. It is dropped with the wrapping keys because
		// the CONTAINER and CUSTOM_DATA components already carry the same data.
		output.discard("Items");
		output.discard(SURPRISE_TAG);
		output.discard(WRAPPER_TAG);
		output.discard(WRAPPER_NAME_TAG);
	}
}
