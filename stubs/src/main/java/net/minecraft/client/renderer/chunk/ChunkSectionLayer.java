// Stand-in for Minecraft's net.minecraft.client.renderer.chunk.ChunkSectionLayer: the layers block models are drawn in.
package net.minecraft.client.renderer.chunk;

public enum ChunkSectionLayer { SOLID, CUTOUT, TRANSLUCENT }
