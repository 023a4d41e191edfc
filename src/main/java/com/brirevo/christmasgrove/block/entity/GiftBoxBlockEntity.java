package com.brirevo.christmasgrove.block.entity;

import com.brirevo.christmasgrove.registry.ModBlockEntities;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1716;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_4844;
import net.minecraft.class_9279;
import net.minecraft.class_9288;
import net.minecraft.class_9323;
import net.minecraft.class_9334;
import net.minecraft.class_9473;

import org.jetbrains.annotations.Nullable;

/**
 * Inventory plus the wrapping state of a Gift Box. The {@link #SURPRISE_TAG}
 * flag marks a surprise box.
 */
public class GiftBoxBlockEntity extends class_2624 {
	public static final String SURPRISE_TAG = "ChristmasSurprise";

	private static final String WRAPPER_TAG = "ChristmasWrapper";
	private static final String WRAPPER_NAME_TAG = "ChristmasWrapperName";

	private class_2371<class_1799> items = class_2371.method_10213(9, class_1799.field_8037);
	/**
	 * New boxes start as a surprise. Saved data without the flag also loads as a surprise, but
	 * item data without it loads as not a surprise.
	 */
	private boolean surprise = true;
	@Nullable
	private UUID wrapper;
	private String wrapperName = "";

	public GiftBoxBlockEntity(class_2338 pos, class_2680 state) {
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
	public List<class_1799> contents() {
		// The returned stacks are copies, so changing them leaves the box's inventory untouched.
		return this.items.stream().filter(stack -> !stack.method_7960()).map(class_1799::method_7972).toList();
	}

	/**
	 * The name is kept as given and stays unchanged if the player is later known by another name.
	 */
	public void setWrapper(UUID uuid, String name) {
		this.wrapper = uuid;
		this.wrapperName = name;
		method_5431();
	}

	@Override
	protected class_2561 method_17823() {
		return class_2561.method_43471("container.christmas_grove.gift_box");
	}

	@Override
	protected class_2371<class_1799> method_11282() {
		return this.items;
	}

	@Override
	protected void method_11281(class_2371<class_1799> items) {
		this.items = items;
	}

	@Override
	public int method_5439() {
		return 9;
	}

	@Override
	protected class_1703 method_5465(int id, class_1661 inventory) {
		return new class_1716(id, inventory, this);
	}

	@Override
	protected void method_11014(class_11368 input) {
		super.method_11014(input);
		// Rebuilt empty before reading, as in the cookie jar, so absent slots do not keep old
		// stacks.
		this.items = class_2371.method_10213(method_5439(), class_1799.field_8037);
		class_1262.method_5429(input, this.items);
		this.surprise = input.method_71433(SURPRISE_TAG, true);
		this.wrapper = input.method_71426(WRAPPER_TAG, class_4844.field_25122).orElse(null);
		this.wrapperName = input.method_71428(WRAPPER_NAME_TAG, "");
	}

	@Override
	protected void method_11007(class_11372 output) {
		super.method_11007(output);
		class_1262.method_5426(output, this.items);
		output.method_71472(SURPRISE_TAG, this.surprise);
		// The wrapper and its name are written only together. An unwrapped box saves neither, and
		// loading it gives a null wrapper and an empty name.
		if (this.wrapper != null) {
			output.method_71468(WRAPPER_TAG, class_4844.field_25122, this.wrapper);
			output.method_71469(WRAPPER_NAME_TAG, this.wrapperName);
		}
	}

	@Override
	protected void method_57568(class_9473 input) {
		super.method_57568(input);
		input.method_58695(class_9334.field_49622, class_9288.field_49334).method_57492(this.items);
		class_2487 tag = input.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
		// The default is false here, unlike the true used for saved data, because the component
		// tag below stores the flag only when it is true.
		this.surprise = tag.method_68566(SURPRISE_TAG, false);
		this.wrapper = tag.method_67491(WRAPPER_TAG, class_4844.field_25122).orElse(null);
		this.wrapperName = tag.method_68564(WRAPPER_NAME_TAG, "");
	}

	@Override
	protected void method_57567(class_9323.class_9324 components) {
		super.method_57567(components);
		components.method_57840(class_9334.field_49622, class_9288.method_57493(this.items));
		class_2487 tag = new class_2487();
		if (this.surprise) tag.method_10556(SURPRISE_TAG, true);
		if (this.wrapper != null) {
			tag.method_67494(WRAPPER_TAG, class_4844.field_25122, this.wrapper);
			tag.method_10582(WRAPPER_NAME_TAG, this.wrapperName);
		}
		// An empty tag is not attached, so an unwrapped box that is not a surprise produces no
		// custom-data component at all.
		if (!tag.method_33133()) components.method_57840(class_9334.field_49628, class_9279.method_57456(tag));
	}

	@Override
	public void method_57569(class_11372 output) {
		super.method_57569(output);
		// These keys are dropped here because the same data is already carried by the components
		// written above, which keeps it from being stored twice.
		output.method_71478("Items");
		output.method_71478(SURPRISE_TAG);
		output.method_71478(WRAPPER_TAG);
		output.method_71478(WRAPPER_NAME_TAG);
	}
}
