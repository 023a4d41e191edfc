// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: the named set of sounds a block makes.
package net.minecraft.world.level.block;

/**
 * Holds only a name, while Minecraft's SoundType holds volume, pitch and the break, step, place,
 * hit and fall sounds.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType SWEET_BERRY_BUSH = new SoundType("sweet_berry_bush");
    public static final SoundType SNOW = new SoundType("snow");
    public static final SoundType MUD_BRICKS = new SoundType("mud_bricks");
    public static final SoundType PACKED_MUD = new SoundType("packed_mud");
    public static final SoundType SAND = new SoundType("sand");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType CALCITE = new SoundType("calcite");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType AZALEA_LEAVES = new SoundType("azalea_leaves");
    public static final SoundType AMETHYST = new SoundType("amethyst");
    public static final SoundType AMETHYST_CLUSTER = new SoundType("amethyst_cluster");
}
