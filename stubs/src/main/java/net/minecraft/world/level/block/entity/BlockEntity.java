// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntity: the extra data of a block at a position, saved and carried by item components.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private final BlockState blockState;
    protected Level level;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        if (!type.isValid(state)) throw new IllegalStateException("Invalid block entity " + getClass().getName() + " state at " + pos + ", got " + state);
        this.type = type; this.worldPosition = pos; this.blockState = state;
    }
    public BlockState getBlockState() { return blockState; }
    public void setLevel(Level level) { this.level = level; }
    /**
     * Does nothing here, while Minecraft marks the chunk as changed and updates comparators next
     * to the block.
     */
    public void setChanged() {}
    protected void loadAdditional(ValueInput input) {}
    protected void saveAdditional(ValueOutput output) {}
    /**
     * Reads only the block entity's own data, while Minecraft also reads its stored components
     * here.
     */
    public final void loadWithComponents(ValueInput input) { loadAdditional(input); }
    public final void saveWithoutMetadata(ValueOutput output) { saveAdditional(output); }
    protected void applyImplicitComponents(DataComponentGetter input) {}
    protected void collectImplicitComponents(DataComponentMap.Builder components) {}
    public void removeComponentsFromTag(ValueOutput output) {}
    public final void applyComponents(DataComponentGetter components) { applyImplicitComponents(components); setChanged(); }
    public final DataComponentMap collectComponents() { DataComponentMap.Builder b = DataComponentMap.builder(); collectImplicitComponents(b); return b.build(); }
}
