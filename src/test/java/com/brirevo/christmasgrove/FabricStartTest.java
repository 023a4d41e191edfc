/*
 * Starts the mod the way Fabric Loader does and checks that its registrations reached the game's
 * registries. These cover blocks and their items, a block without an item, spawn eggs, block
 * entity types, entity attributes, spawn placements, the creative tab, worldgen types and axe
 * stripping. A newly added player then uses a spawn egg to show that the mod's spawn finalizing
 * runs. Last comes a check that a server tick reaches the sleigh logic. All checks run on the one
 * server returned by Start.fabric.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brirevo.christmasgrove.entity.CookieSoldier;
import com.brirevo.christmasgrove.registry.ModBlockEntities;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.registry.ModItems;
import com.brirevo.christmasgrove.registry.ModWorldgenTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** The Fabric jar started as Fabric Loader starts it. */
class FabricStartTest {
    @Test
    void fabricStartRegistersTheWholeModAndStartsTheServer() throws Exception {
        MinecraftServer server = Start.fabric();

        assertSame(ModBlocks.FROSTING.get(), BuiltInRegistries.BLOCK.getValue(Constants.id("frosting")));
        // The frosting item is a block item for the very same block instance.
        assertSame(ModBlocks.FROSTING.get(), ((BlockItem) BuiltInRegistries.ITEM.getValue(Constants.id("frosting"))).getBlock());
        assertFalse(BuiltInRegistries.ITEM.keySet().contains(Constants.id("gumdrop_bush")), "registerNoItem gives no block item");
        assertSame(ModItems.SNOW_GLOBE.get(), BuiltInRegistries.ITEM.getValue(Constants.id("snow_globe")));
        assertInstanceOf(SpawnEggItem.class, BuiltInRegistries.ITEM.getValue(Constants.id("reindeer_spawn_egg")));
        // The gift box block entity accepts a gift box block state but not the cookie jar's.
        assertTrue(ModBlockEntities.GIFT_BOX.get().isValid(ModBlocks.BLUE_GIFT_BOX.get().defaultBlockState()));
        assertFalse(ModBlockEntities.GIFT_BOX.get().isValid(ModBlocks.COOKIE_JAR.get().defaultBlockState()));
        assertSame(ModEntities.KRAMPUS.get(), BuiltInRegistries.ENTITY_TYPE.getValue(Constants.id("krampus")));
        assertNotNull(DefaultAttributes.getSupplier(ModEntities.KRAMPUS.get()));
        // The evil snowman has a spawn placement rule, while Santa has none.
        assertNotNull(SpawnPlacements.getPlacementType(ModEntities.EVIL_SNOWMAN.get()));
        assertEquals(null, SpawnPlacements.getPlacementType(ModEntities.SANTA_CLAUS.get()), "Santa gets no spawn rule");
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.keySet().contains(Constants.id("main")));
        assertSame(ModWorldgenTypes.STAR_TOP.get(), BuiltInRegistries.TREE_DECORATOR_TYPE.getValue(Constants.id("star_top")));
        assertTrue(BuiltInRegistries.FEATURE_TYPE.keySet().contains(Constants.id("giant_candy_cane")));
        // Every wood set registers its log and its wood in the axe stripping map, each mapped to
        // its stripped form.
        for (ModBlocks.WoodSet wood : ModBlocks.woodSets()) {
            assertSame(wood.strippedLog().get(), AxeItem.STRIPPABLES.get(wood.log().get()));
            assertSame(wood.strippedWood().get(), AxeItem.STRIPPABLES.get(wood.wood().get()));
        }

        // The mod's spawn egg used on a block: its creature above the clicked face, finalized by the mod (the soldier's sword).
        ItemStack egg = new ItemStack(BuiltInRegistries.ITEM.getValue(Constants.id("cookie_soldier_spawn_egg")), 2);
        // The egg is used on the up face of the block at the origin, so the creature is expected
        // one block higher.
        egg.getItem().useOn(new UseOnContext(server.overworld(), server.addPlayer("EggUser"), InteractionHand.MAIN_HAND, egg, new BlockHitResult(Vec3.ZERO, Direction.UP, BlockPos.ZERO, false)));
        // Only the single block cell above the origin is searched, and get(0) fails the test if no
        // soldier spawned there.
        CookieSoldier soldier = server.overworld().getEntitiesOfClass(CookieSoldier.class, new AABB(BlockPos.ZERO.above())).get(0);
        assertSame(ModItems.CANDY_CANE_SWORD.get(), soldier.getMainHandItem().getItem());
        // One egg from the stack of two is used up.
        assertEquals(1, egg.getCount());

        // A server tick runs SantaSleighEvents.tick for every level.
        assertTrue(Start.groveCheckSendsSleigh(server));
    }
}
