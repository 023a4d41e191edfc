// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.MeleeAttackGoal: steps straight at the mob's target and hits it within reach every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    /**
     * The last argument is ignored, and the mob heads straight at the target without pathfinding,
     * unlike Minecraft's.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speedModifier = speedModifier; }
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public void start() { ticksUntilNextAttack = 0; }
    /** Within reach: the mob's box grown by a block touches the target's. */
    public void tick() {
        LivingEntity target = mob.getTarget();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (!mob.getBoundingBox().inflate(1).intersects(target.getBoundingBox())) step(mob, target.position(), speedModifier);
        else if (ticksUntilNextAttack == 0) { ticksUntilNextAttack = 20; mob.doHurtTarget((ServerLevel) mob.level(), target); }
    }
}
