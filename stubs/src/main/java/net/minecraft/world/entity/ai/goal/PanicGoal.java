// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.PanicGoal: steps straight away from the last entity that hurt the mob while the mob remembers it.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    public PanicGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; this.speedModifier = speedModifier; }
    /**
     * Only an attacker starts it, while Minecraft's also panics when burning.
     */
    public boolean canUse() { return mob.getLastHurtByMob() != null; }
    public void tick() { step(mob, mob.getLastHurtByMob().position(), -speedModifier); }
}
