// Stand-in for Minecraft's BlockPredicate: a placement test on a position.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * These records cannot be tested, whereas the real interface is a BiPredicate over a level and a
 * position. When no offset is given it is null here, where the game uses a zero offset.
 */
public interface BlockPredicate {
    BlockPredicate ONLY_IN_AIR_PREDICATE = new MatchingBlocks(null, List.of(net.minecraft.world.level.block.Blocks.AIR));
    static BlockPredicate matchesBlocks(Block... blocks) { return new MatchingBlocks(null, List.of(blocks)); }
    static BlockPredicate matchesBlocks(Direction offset, Block... blocks) { return new MatchingBlocks(offset, List.of(blocks)); }
    static BlockPredicate allOf(BlockPredicate... predicates) { return new AllOf(List.of(predicates)); }
    static BlockPredicate wouldSurvive(BlockState state) { return new WouldSurvive(state); }
    record MatchingBlocks(Direction offset, List<Block> blocks) implements BlockPredicate {}
    record AllOf(List<BlockPredicate> predicates) implements BlockPredicate {}
    record WouldSurvive(BlockState state) implements BlockPredicate {}
}
