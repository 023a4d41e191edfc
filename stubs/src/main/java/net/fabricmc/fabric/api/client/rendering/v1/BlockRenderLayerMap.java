// Stand-in for Fabric API's net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap: puts a block's layer into the game's map.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.world.level.block.Block;

public final class BlockRenderLayerMap {
    public static void putBlock(Block block, ChunkSectionLayer layer) { ItemBlockRenderTypes.setRenderLayer(block, layer); }
}
