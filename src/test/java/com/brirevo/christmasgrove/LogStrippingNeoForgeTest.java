/*
 * Checks NeoForge stripping by posting BlockToolModificationEvent straight onto the event bus,
 * with no player or level context, and reading the state the listeners leave. For every wood set,
 * an axe strip must turn the log and the wood into their stripped forms with the same axis.
 * Another ability must leave a log alone, and stripping an already stripped log must return it
 * unchanged.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.brirevo.christmasgrove.registry.ModBlocks;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent.BlockToolModificationEvent;
import org.junit.jupiter.api.Test;

/** Log stripping on NeoForge: the mod's BlockToolModificationEvent listener strips logs and wood, keeping the axis. */
class LogStrippingNeoForgeTest {
    /**
     * Passes a null context, so the result comes only from the state and the ability.
     * getFinalState returns the input state when no listener replaces it.
     */
    private static BlockState modify(BlockState state, ItemAbility ability) {
        return NeoForge.EVENT_BUS.post(new BlockToolModificationEvent(state, null, ability)).getFinalState();
    }

    /**
     * Uses the X axis rather than the default, so a listener that dropped the axis would fail the
     * check.
     */
    private static BlockState x(Block block) {
        return block.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
    }

    @Test
    void axeStripGivesTheStrippedBlockWithTheSameAxisAndLeavesTheRestAlone() throws Exception {
        Start.neoforge();
        for (ModBlocks.WoodSet wood : ModBlocks.woodSets()) {
            assertSame(x(wood.strippedLog().get()), modify(x(wood.log().get()), ItemAbilities.AXE_STRIP));
            assertSame(x(wood.strippedWood().get()), modify(x(wood.wood().get()), ItemAbilities.AXE_STRIP));
        }
        // Both blocks come from the first wood set, which is enough to check that the listener
        // ignores what it should not touch.
        BlockState log = x(ModBlocks.woodSets().get(0).log().get()), stripped = x(ModBlocks.woodSets().get(0).strippedLog().get());
        // axe_scrape is looked up by name. It is not a strip, so the log must come back as the
        // very same state.
        assertSame(log, modify(log, ItemAbility.get("axe_scrape")));
        // A stripped log has no pair of its own, so a second strip must leave it as it is.
        assertSame(stripped, modify(stripped, ItemAbilities.AXE_STRIP));
    }
}
