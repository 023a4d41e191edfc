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
import net.minecraft.class_1761;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class FabricPlatformHelper implements IPlatformHelper {

    @Override
    public class_1761.class_7913 creativeTabBuilder() {
        return FabricItemGroup.builder();
    }

    @Override
    public void registerStrippables(Map<Supplier<? extends class_2248>, Supplier<? extends class_2248>> strippables) {
        // Both suppliers of each pair are resolved during this call, so every block must already
        // be registered. Map iteration order decides registration order.
        strippables.forEach((log, stripped) -> StrippableBlockRegistry.register(log.get(), stripped.get()));
    }

    @Override
    public <T extends class_2586> class_2591<T> createBlockEntityType(BiFunction<class_2338, class_2680, T> factory, class_2248... blocks) {
        // factory::apply adapts the BiFunction to the builder's own factory interface, and the
        // same block entity type covers every block given.
        return FabricBlockEntityTypeBuilder.create(
                factory::apply,
                blocks
        ).build();
    }

    @Override
    public void onServerLevelTick(Consumer<class_3218> callback) {
        // The cast picks the event's functional interface for the method reference. The callback
        // then runs at the end of every world's tick, once per level.
        ServerTickEvents.END_WORLD_TICK.register((ServerTickEvents.EndWorldTick) callback::accept);
    }

    @Override
    public String getPlatformName() {
        return "Fabric";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }
}
