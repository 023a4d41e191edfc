// Stand-in for Minecraft's net.minecraft.world.attribute.AmbientSounds: the ambient mood sound of a biome.
package net.minecraft.world.attribute;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public record AmbientSounds(Holder<SoundEvent> mood) {
    public static final AmbientSounds LEGACY_CAVE_SETTINGS = new AmbientSounds(SoundEvents.AMBIENT_CAVE);
}
