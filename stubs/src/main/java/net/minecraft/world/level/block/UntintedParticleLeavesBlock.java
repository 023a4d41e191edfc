// Stand-in for Minecraft's net.minecraft.world.level.block.UntintedParticleLeavesBlock: leaves dropping particles of a fixed tint.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.block.sounds.AmbientLeavesBlockSoundPlayer;

public class UntintedParticleLeavesBlock extends LeavesBlock {
    public final float leafParticleChance;
    public final ParticleOptions leafParticle;
    public final AmbientLeavesBlockSoundPlayer ambientSound;
    /**
     * These are only stored here, while Minecraft's leaves spawn falling leaf particles from them.
     */
    public UntintedParticleLeavesBlock(float leafParticleChance, ParticleOptions leafParticle, AmbientLeavesBlockSoundPlayer ambientSound, Properties properties) {
        super(properties);
        this.leafParticleChance = leafParticleChance; this.leafParticle = leafParticle; this.ambientSound = ambientSound;
    }
}
