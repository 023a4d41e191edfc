// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkAccess: a chunk column handed out by getChunk (blocks live in the level).
package net.minecraft.world.level.chunk;

public class ChunkAccess {
}
