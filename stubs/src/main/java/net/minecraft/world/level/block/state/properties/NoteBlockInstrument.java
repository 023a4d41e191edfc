// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.NoteBlockInstrument: the sound a note block makes on a block.
package net.minecraft.world.level.block.state.properties;

/**
 * Only two of the game's many instruments exist here.
 */
public enum NoteBlockInstrument { HARP, BASEDRUM }
