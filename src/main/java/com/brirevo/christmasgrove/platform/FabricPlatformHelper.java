/*
 * Implements the platform helper interface for Fabric by passing each request to the matching
 * Fabric API or loader call: creative tab builders, strippable log registration, block entity
 * types, per-world tick hooks and mod-loader queries. It keeps no state, so registrations live in
 * Fabric's own registries and event lists.
 */
package com.brirevo.christmasgrove.platform;

import com.brirevo.christmasgrove.platform.services.IPlatformHelper;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.server.level.ServerLevel;

public class FabricPlatformHelper implements IPlatformHelper {

    @Override
    public CreativeModeTab.Builder creativeTabBuilder() {
        return FabricItemGroup.builder();
    }

    @Override
    public void registerStrippables(Map<Supplier<? extends Block>, Supplier<? extends Block>> strippables) {
        // The suppliers are resolved only here, so every block must already exist when this runs;
        // each map entry pairs a log with its stripped form.
        strippables.forEach((log, stripped) -> StrippableBlockRegistry.register(log.get(), stripped.get()));
    }

    @Override
    public <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(BiFunction<BlockPos, BlockState, T> factory, Block... blocks) {
        // The method reference adapts the common BiFunction to Fabric's own factory interface,
        // keeping Fabric types out of shared code.
        return FabricBlockEntityTypeBuilder.create(
                factory::apply,
                blocks
        ).build();
    }

    @Override
    public void onServerLevelTick(Consumer<ServerLevel> callback) {
        // The callback runs at the end of every world's tick, once per level.
        ServerTickEvents.END_WORLD_TICK.register(callback::accept);
    }

    @Override
    public String getPlatformName() {
        return "Fabric";
    }

    @Override
    public boolean isModLoaded(String modId) {
        // The Fabric loader is asked on each call, so the answer reflects the mods in the running
        // game.
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }
}
