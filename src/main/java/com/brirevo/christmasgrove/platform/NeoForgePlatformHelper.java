/*
 * Adapts the platform helper interface to NeoForge. Creative tabs and block entity types are built
 * directly, while log stripping and server ticking become listeners on the NeoForge event bus.
 * Each call to registerStrippables or onServerLevelTick adds one more listener that is never
 * removed. Mod and environment checks defer to FML.
 */
package com.brirevo.christmasgrove.platform;

import com.brirevo.christmasgrove.platform.services.IPlatformHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class NeoForgePlatformHelper implements IPlatformHelper {
    @Override
    public CreativeModeTab.Builder creativeTabBuilder() {
        return CreativeModeTab.builder();
    }

    @Override
    public void registerStrippables(Map<Supplier<? extends Block>, Supplier<? extends Block>> strippables) {
        // The listener captures this map and fills it lazily, so every stripping event from this
        // registration shares it.
        Map<Block, Block> resolved = new HashMap<>();
        NeoForge.EVENT_BUS.addListener((BlockEvent.BlockToolModificationEvent event) -> {
            // Other tool actions, such as shovel flattening or hoe tilling, pass through
            // untouched.
            if (event.getItemAbility() != ItemAbilities.AXE_STRIP) {
                return;
            }

            // Suppliers are resolved on first use, once the blocks are registered.
            if (resolved.isEmpty()) {
                // If strippables is empty, the map stays empty, so this loop reruns on every strip
                // event and resolves nothing.
                strippables.forEach((log, strippedSupplier) ->
                        resolved.put(log.get(), strippedSupplier.get()));
            }

            BlockState state = event.getState();
            Block stripped = resolved.get(state.getBlock());
            if (stripped != null) {
                // Carrying over AXIS keeps a sideways log sideways after stripping; both blocks
                // must have that property or getValue/setValue throws.
                event.setFinalState(stripped.defaultBlockState()
                        .setValue(RotatedPillarBlock.AXIS, state.getValue(RotatedPillarBlock.AXIS)));
            }
        });
    }

    @Override
    public <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(
            BiFunction<BlockPos, BlockState, T> factory,
            Block... blocks) {
        // Set.of throws on duplicate or null blocks.
        return new BlockEntityType<>(factory::apply, Set.of(blocks));
    }

    @Override
    public void onServerLevelTick(Consumer<ServerLevel> callback) {
        // Post fires after each level ticks, so the callback runs once per server level per tick;
        // client levels are skipped below.
        NeoForge.EVENT_BUS.addListener((LevelTickEvent.Post event) -> {
            Level level = event.getLevel();
            if (level instanceof ServerLevel serverLevel) {
                callback.accept(serverLevel);
            }
        });
    }

    @Override
    public String getPlatformName() {
        return "NeoForge";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return !FMLEnvironment.isProduction();
    }
}
