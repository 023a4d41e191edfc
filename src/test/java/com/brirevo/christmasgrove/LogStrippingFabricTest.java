/*
 * Checks that the sugar crystal axe, used on Fabric, turns each wood set's log into its stripped
 * log and its wood into its stripped wood. The test runs against the first player of the server
 * that Start.fabric() returns. For every pair, it places the unstripped block lying along X at one
 * fixed spot and uses the axe on its top face. It then expects the stripped block in the same
 * position, with the axis unchanged.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Log stripping on Fabric: the mod's axe strips each wood set's log and wood through the pairs given to StrippableBlockRegistry. */
class LogStrippingFabricTest {
    @Test
    void axeStripsEveryWoodSetsLogAndWood() throws Exception {
        // The player only serves as the user in the UseOnContext, and player.level() supplies the
        // level to edit. Every pair is tested at the same position (3, 70, 3), each one
        // overwriting the last.
        ServerPlayer player = Start.fabric().getPlayerList().getPlayers().get(0);
        ServerLevel level = player.level();
        BlockPos pos = new BlockPos(3, 70, 3);
        ItemStack axe = new ItemStack(ModItems.SUGAR_CRYSTAL_AXE.get());
        for (ModBlocks.WoodSet wood : ModBlocks.woodSets()) {
            // Each row holds the block before stripping, then the block expected afterwards: first
            // the log and stripped log, then the wood and stripped wood.
            for (Supplier<Block>[] pair : new Supplier[][]{{wood.log(), wood.strippedLog()}, {wood.wood(), wood.strippedWood()}}) {
                // Flag 3 updates neighbours and clients. The X axis differs from the default
                // state, so the check below also proves the axis carries over.
                level.setBlock(pos, pair[0].get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
                // The hit lands on the centre of the block, on its up face, so the axe acts on the
                // block at pos.
                axe.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, axe, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
                // Block states are shared instances, so assertSame passes only for exactly the
                // stripped block with axis X.
                assertSame(pair[1].get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), level.getBlockState(pos));
            }
        }
    }
}
