// Stand-in for Minecraft's net.minecraft.world.attribute.AmbientParticle: a particle floating in the air with a probability.
package net.minecraft.world.attribute;

import java.util.List;
import net.minecraft.core.particles.ParticleOptions;

public record AmbientParticle(ParticleOptions particle, float probability) {
    public static List<AmbientParticle> of(ParticleOptions particle, float probability) { return List.of(new AmbientParticle(particle, probability)); }
}
