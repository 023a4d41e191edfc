// Stand-in for Minecraft's net.minecraft.client.renderer.ItemBlockRenderTypes: the layer each block is drawn in, SOLID when unset.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemBlockRenderTypes {
    /**
     * Starts empty in this stub, so vanilla glass or leaves read SOLID, unlike Minecraft.
     */
    private static final Map<Block, ChunkSectionLayer> LAYERS = new HashMap<>();
    public static void setRenderLayer(Block block, ChunkSectionLayer layer) { LAYERS.put(block, layer); }
    public static ChunkSectionLayer getChunkRenderType(BlockState state) { return LAYERS.getOrDefault(state.getBlock(), ChunkSectionLayer.SOLID); }
}
