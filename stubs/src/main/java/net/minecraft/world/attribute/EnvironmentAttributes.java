// Stand-in for Minecraft's net.minecraft.world.attribute.EnvironmentAttributes: the environment attributes in use.
package net.minecraft.world.attribute;

import java.util.List;
import net.minecraft.resources.Identifier;
import org.joml.Vector3f;

/**
 * Each attribute here is a bare id, with no registration or default value as in Minecraft.
 */
public final class EnvironmentAttributes {
    public static final EnvironmentAttribute<Vector3f> SKY_COLOR = create("visual/sky_color");
    public static final EnvironmentAttribute<Vector3f> FOG_COLOR = create("visual/fog_color");
    public static final EnvironmentAttribute<Vector3f> WATER_FOG_COLOR = create("visual/water_fog_color");
    public static final EnvironmentAttribute<List<AmbientParticle>> AMBIENT_PARTICLES = create("visual/ambient_particles");
    public static final EnvironmentAttribute<AmbientSounds> AMBIENT_SOUNDS = create("audio/ambient_sounds");
    private static <T> EnvironmentAttribute<T> create(String path) { return new EnvironmentAttribute<>(Identifier.withDefaultNamespace(path)); }
}
