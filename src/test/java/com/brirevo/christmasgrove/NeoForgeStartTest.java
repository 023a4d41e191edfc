package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.entity.SantaSleigh;
import com.brirevo.christmasgrove.platform.NeoForgeRegistryHelper;
import com.brirevo.christmasgrove.registry.*;
import java.util.Set;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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

        // The level tick hook runs SantaSleighEvents.tick: a Grove check (every 600 ticks, any date) with a player there
        // sends a sleigh when the level's random rolls under the Grove's chance (0.025 by day, 0.08 at night).
        ServerLevel grove = server.getLevel(ModDimensions.GROVE);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        player.teleportTo(grove, 0.5, 80, 0.5, Set.of(), 0, 0, false);
        while ((grove.getGameTime() + 1) % 600 != 0) server.tickServer();
        long seed = 0;
        while (RandomSource.create(seed).nextDouble() >= 0.025) seed++;
        grove.random = RandomSource.create(seed);
        server.tickServer();
        assertFalse(grove.getEntitiesOfClass(SantaSleigh.class, new AABB(player.blockPosition()).inflate(256)).isEmpty());
    }
}
