package com.brirevo.christmasgrove;

import com.brirevo.christmasgrove.platform.NeoForgeEntityHelper;
import com.brirevo.christmasgrove.platform.NeoForgeRegistryHelper;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod("christmas_grove")
public class ChristmasGroveNeoForge {

    public ChristmasGroveNeoForge(IEventBus modEventBus) {
        // Must come before init: any registration through NeoForgeRegistryHelper throws
        // IllegalStateException until the mod bus is set.
        NeoForgeRegistryHelper.setModBus(modEventBus); // deferred registries bind to the mod bus
        // These replay, when each event fires, every action queued by registerAttributes and
        // registerSpawnPlacement.
        modEventBus.addListener(NeoForgeEntityHelper::onAttributes);
        modEventBus.addListener(NeoForgeEntityHelper::onSpawnPlacements);
        modEventBus.addListener(EventPriority.LOWEST, ChristmasGroveNeoForge::bindRegistrationTags);
        ChristmasGrove.init();
    }

    // Binds the item registry's tags to empty once item registration has run; LOWEST so it runs after the other handlers.
    private static void bindRegistrationTags(RegisterEvent event) {
        if (event.getRegistryKey().equals(Registries.ITEM) && BuiltInRegistries.ITEM instanceof MappedRegistry<Item> items) {
            items.bindAllTagsToEmpty();
        }
    }
}
