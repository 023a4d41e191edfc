// Stand-in for NeoForge's net.neoforged.neoforge.event.level.BlockEvent: events about a block state, with the tool-modification event.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.ItemAbility;

public abstract class BlockEvent extends Event {
    private final BlockState state;
    protected BlockEvent(BlockState state) { this.state = state; }
    public BlockState getState() { return state; }

    public static class BlockToolModificationEvent extends BlockEvent {
        private final UseOnContext context;
        private final ItemAbility itemAbility;
        private BlockState finalState;
        /**
         * Takes the state directly, with no simulate flag; NeoForge reads it from context and has
         * isSimulated().
         */
        public BlockToolModificationEvent(BlockState originalState, UseOnContext context, ItemAbility itemAbility) {
            super(originalState);
            this.context = context;
            this.itemAbility = itemAbility;
            this.finalState = originalState;
        }
        public ItemAbility getItemAbility() { return itemAbility; }
        public void setFinalState(BlockState state) { finalState = state; }
        public BlockState getFinalState() { return finalState; }
    }
}
