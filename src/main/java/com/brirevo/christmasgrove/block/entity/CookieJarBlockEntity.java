package com.brirevo.christmasgrove.block.entity;

import com.brirevo.christmasgrove.registry.ModBlockEntities;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1716;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;

public class CookieJarBlockEntity extends class_2624 {
	/**
	 * Keep this size equal to the 9 returned by method_5439, which also sizes the list rebuilt on
	 * load.
	 */
	private class_2371<class_1799> items = class_2371.method_10213(9, class_1799.field_8037);

	public CookieJarBlockEntity(class_2338 pos, class_2680 state) {
		super(ModBlockEntities.COOKIE_JAR.get(), pos, state);
	}

	@Override
	protected class_2561 method_17823() {
		return class_2561.method_43471("container.christmas_grove.cookie_jar");
	}

	@Override
	protected class_2371<class_1799> method_11282() {
		return items;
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
		// Loading starts from a fresh empty list, so slots missing from the saved data end up
		// empty instead of keeping their previous stacks.
		this.items = class_2371.method_10213(method_5439(), class_1799.field_8037);
		class_1262.method_5429(input, this.items);
	}

	@Override
	protected void method_11007(class_11372 output) {
		super.method_11007(output);
		class_1262.method_5426(output, this.items);
	}
}
