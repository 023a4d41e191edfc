/*
 * Registers the mod's single creative tab. Its title comes from a translation key and its icon is
 * the red gift box. Its contents list the snow globe first, then each other item from ModItems in
 * their listed order.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.platform.Services;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ModCreativeTabs {
    public static final Supplier<CreativeModeTab> MAIN = Services.REGISTRY.register(
        BuiltInRegistries.CREATIVE_MODE_TAB,
        "main",
        () -> Services.PLATFORM.creativeTabBuilder()
                .title(Component.translatable("itemGroup.christmas_grove"))
                .icon(() -> new ItemStack(ModBlocks.RED_GIFT_BOX.get()))
                .displayItems((params, output) -> {
                    // The snow globe is listed first, then every other item.
                    Item globe = ModItems.SNOW_GLOBE.get();
                    output.accept(globe);
                    for (Supplier<? extends Item> item : ModItems.all()) {
                        // Compares by identity to skip the globe, which was already accepted, so
                        // it is not listed twice.
                        if (item.get() == globe) continue;
                        output.accept(item.get());
                    }
                })
                .build()
    );

    private ModCreativeTabs() {
    }

    public static void init() {
    }
}
