// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BlockSetType: the family (sounds, openability) of doors, trapdoors, buttons and plates.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
    public static final BlockSetType SPRUCE = new BlockSetType("spruce");
    public static final BlockSetType CHERRY = new BlockSetType("cherry");
}
