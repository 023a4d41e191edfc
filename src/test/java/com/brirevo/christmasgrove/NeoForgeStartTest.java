package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.entity.SantaSleigh;
import com.brirevo.christmasgrove.platform.NeoForgeRegistryHelper;
import com.brirevo.christmasgrove.registry.*;
import java.time.LocalDate;
import java.time.Month;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** J2: the NeoForge jar started as FML starts it. */
class NeoForgeStartTest {
    @Test
    void neoForgeStartRegistersOnTheModBusAndHooksTheLevelTick() throws Exception {
        IllegalStateException early = assertThrows(IllegalStateException.class,
                () -> new NeoForgeRegistryHelper().register(BuiltInRegistries.ITEM, "early", () -> (Item) null));
        assertEquals("Registered early before the NeoForge mod bus was set", early.getMessage());

        MinecraftServer server = Start.neoforge();
        for (var item : ModItems.all()) assertEquals(Constants.MOD_ID, BuiltInRegistries.ITEM.getKey(item.get()).getNamespace());
        assertSame(ModBlocks.FROSTING.get(), BuiltInRegistries.BLOCK.getValue(Constants.id("frosting")));
        assertSame(ModBlockEntities.GIFT_BOX.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Constants.id("gift_box")));
        assertSame(ModEntities.KRAMPUS.get(), BuiltInRegistries.ENTITY_TYPE.getValue(Constants.id("krampus")));
        assertSame(ModWorldgenTypes.STAR_TOP.get(), BuiltInRegistries.TREE_DECORATOR_TYPE.getValue(Constants.id("star_top")));
        assertNotNull(DefaultAttributes.getSupplier(ModEntities.KRAMPUS.get()));
        assertNotNull(SpawnPlacements.getPlacementType(ModEntities.EVIL_SNOWMAN.get()));
        assertNull(SpawnPlacements.getPlacementType(ModEntities.SANTA_CLAUS.get()));

        // The level tick hook runs SantaSleighEvents.tick: on a night check in the overworld a sleigh comes in December only.
        ServerLevel overworld = server.overworld();
        overworld.setDayTime(14000);
        while (overworld.getGameTime() < 599) server.tickServer();
        long seed = 0;
        while (RandomSource.create(seed).nextDouble() >= 0.04) seed++;
        overworld.random = RandomSource.create(seed);
        server.tickServer();
        int sleighs = overworld.getEntitiesOfClass(SantaSleigh.class, new AABB(-1000, -1000, -1000, 1000, 1000, 1000)).size();
        assertEquals(LocalDate.now().getMonth() == Month.DECEMBER ? 1 : 0, sleighs);
    }
}
