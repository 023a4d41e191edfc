// Stand-in for Minecraft's net.minecraft.world.entity.animal.wolf.Wolf: a tamable neutral animal (only what subclasses need).
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

/**
 * Abstract here, while Minecraft's wolf is concrete, so subclasses supply the offspring.
 */
public abstract class Wolf extends TamableAnimal implements NeutralMob {
    private int angerTime;

    protected Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 8.0).add(Attributes.ATTACK_DAMAGE, 4.0);
    }
    public abstract Wolf getBreedOffspring(ServerLevel level, AgeableMob partner);
    public int getRemainingPersistentAngerTime() { return angerTime; }
    public void setRemainingPersistentAngerTime(int ticks) { this.angerTime = ticks; }
    public void aiStep() { super.aiStep(); if (angerTime > 0) angerTime--; }
}
