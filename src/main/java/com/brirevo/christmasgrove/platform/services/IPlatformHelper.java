/*
 * Declares the platform hooks that shared code calls: creative tab building, strippable block
 * pairs, block entity type construction, server level tick callbacks, and loader queries.
 */
package com.brirevo.christmasgrove.platform.services;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public interface IPlatformHelper {
    CreativeModeTab.Builder creativeTabBuilder();

    /**
     * Keys and values are both block suppliers, so callers can pass registry suppliers without
     * resolving them first.
     */
    void registerStrippables(Map<Supplier<? extends Block>, Supplier<? extends Block>> strippables);

    <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(BiFunction<BlockPos, BlockState, T> factory, Block... blocks);

    void onServerLevelTick(Consumer<ServerLevel> callback);

    String getPlatformName();

    boolean isModLoaded(String modId);

    boolean isDevelopmentEnvironment();

    /**
     * Depends only on isDevelopmentEnvironment: true gives "development" and false gives
     * "production".
     */
    default String getEnvironmentName() {
        return isDevelopmentEnvironment() ? "development" : "production";
    }
}
