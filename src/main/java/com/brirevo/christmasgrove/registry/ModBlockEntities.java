/*
 * Registers block entity types for the gift boxes, cookie jar and advent calendar through the
 * registry service. Each type is bound to the blocks it can attach to.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.block.entity.AdventCalendarBlockEntity;
import com.brirevo.christmasgrove.block.entity.CookieJarBlockEntity;
import com.brirevo.christmasgrove.block.entity.GiftBoxBlockEntity;
import com.brirevo.christmasgrove.platform.Services;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ModBlockEntities {
    /**
     * One block entity type covers all three gift box colours. The factory calls ModBlocks
     * suppliers, so those blocks must be available when the factory runs. With the Fabric helper,
     * that happens while this field is initialised.
     */
    public static final Supplier<BlockEntityType<GiftBoxBlockEntity>> GIFT_BOX = Services.REGISTRY.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE,
            "gift_box",
            () -> Services.PLATFORM.createBlockEntityType(
                    GiftBoxBlockEntity::new,
                    ModBlocks.RED_GIFT_BOX.get(),
                    ModBlocks.GREEN_GIFT_BOX.get(),
                    ModBlocks.BLUE_GIFT_BOX.get()
            )
    );

    public static final Supplier<BlockEntityType<CookieJarBlockEntity>> COOKIE_JAR = Services.REGISTRY.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE,
            "cookie_jar",
            () -> Services.PLATFORM.createBlockEntityType(
                    CookieJarBlockEntity::new,
                    ModBlocks.COOKIE_JAR.get()
            )
    );

    public static final Supplier<BlockEntityType<AdventCalendarBlockEntity>> ADVENT_CALENDAR = Services.REGISTRY.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE,
            "advent_calendar",
            () -> Services.PLATFORM.createBlockEntityType(
                    AdventCalendarBlockEntity::new,
                    ModBlocks.ADVENT_CALENDAR.get()
            )
    );

    /**
     * Private so the class is never instantiated. It only holds static registrations.
     */
    private ModBlockEntities() {
    }

    /**
     * The body is empty. Calling it loads the class, which runs the static field initializers
     * above in declaration order and performs the three registrations.
     */
    public static void init() {
    }
}
