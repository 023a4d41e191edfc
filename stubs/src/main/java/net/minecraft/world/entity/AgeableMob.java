// Stand-in for Minecraft's net.minecraft.world.entity.AgeableMob: a mob with an age (negative while a baby) and offspring.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    protected int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);
    public int getAge() { return age; }
    public boolean isBaby() { return age < 0; }
    public void setBaby(boolean baby) { age = baby ? -24000 : 0; }
    /**
     * Ages on every step, dead or alive; Minecraft ages only living mobs, server side.
     */
    public void aiStep() { super.aiStep(); if (age < 0) age++; else if (age > 0) age--; }
}
