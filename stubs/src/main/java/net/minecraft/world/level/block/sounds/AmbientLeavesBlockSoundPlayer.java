// Stand-in for Minecraft's net.minecraft.world.level.block.sounds.AmbientLeavesBlockSoundPlayer: whether and how leaves play an ambient sound.
package net.minecraft.world.level.block.sounds;

public final class AmbientLeavesBlockSoundPlayer {
    private static final AmbientLeavesBlockSoundPlayer NONE = new AmbientLeavesBlockSoundPlayer();
    private AmbientLeavesBlockSoundPlayer() {}
    public static AmbientLeavesBlockSoundPlayer noAmbientSound() { return NONE; }
}
