/*
 * Starts the NeoForge jar as FML would and checks that it registered its content under the mod's
 * namespace and hooked its events. Before the start, NeoForgeRegistryHelper must refuse to
 * register anything, because it has no mod bus to register on. After Start.neoforge(), every item,
 * a sample block, block entity, entity type and tree decorator must resolve by id. Attributes and
 * spawn placements must also be set, and a server tick must reach the sleigh check.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.platform.NeoForgeRegistryHelper;
import com.brirevo.christmasgrove.registry.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.Test;

/** The NeoForge jar started as FML starts it. */
class NeoForgeStartTest {
    @Test
    void neoForgeStartRegistersOnTheModBusAndHooksTheLevelTick() throws Exception {
        // This must run before Start.neoforge(), since the helper throws only while the mod bus is
        // unset. The supplier is never called, so its null is harmless.
        IllegalStateException early = assertThrows(IllegalStateException.class,
                () -> new NeoForgeRegistryHelper().register(BuiltInRegistries.ITEM, "early", () -> (Item) null));
        assertEquals("Registered early before the NeoForge mod bus was set", early.getMessage());

        MinecraftServer server = Start.neoforge();
        // Every item the mod lists must be registered in the mod's namespace, not the default one.
        for (var item : ModItems.all()) assertEquals(Constants.MOD_ID, BuiltInRegistries.ITEM.getKey(item.get()).getNamespace());
        assertSame(ModBlocks.FROSTING.get(), BuiltInRegistries.BLOCK.getValue(Constants.id("frosting")));
        assertSame(ModBlockEntities.GIFT_BOX.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Constants.id("gift_box")));
        assertSame(ModEntities.KRAMPUS.get(), BuiltInRegistries.ENTITY_TYPE.getValue(Constants.id("krampus")));
        assertSame(ModWorldgenTypes.STAR_TOP.get(), BuiltInRegistries.TREE_DECORATOR_TYPE.getValue(Constants.id("star_top")));
        // Krampus must have default attributes, and the evil snowman must have a spawn placement.
        // Santa Claus must have none, so it is never placed by natural spawning.
        assertNotNull(DefaultAttributes.getSupplier(ModEntities.KRAMPUS.get()));
        assertNotNull(SpawnPlacements.getPlacementType(ModEntities.EVIL_SNOWMAN.get()));
        assertNull(SpawnPlacements.getPlacementType(ModEntities.SANTA_CLAUS.get()));

        // A server tick runs SantaSleighEvents.tick for every level.
        assertTrue(Start.groveCheckSendsSleigh(server));
    }
}
