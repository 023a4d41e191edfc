// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RangedAttackGoal: attacks the mob's target from range every attack interval while it is within the radius.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final RangedAttackMob rangedAttackMob;
    private final Mob mob;
    private final int attackInterval;
    private final float attackRadius;
    private int attackTime;

    public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) {
        // speedModifier is ignored, and the mob never moves or needs sight of the target, unlike
        // Minecraft's.
        this.rangedAttackMob = mob; this.mob = (Mob) mob; this.attackInterval = attackTime = attackInterval; this.attackRadius = attackRadius;
    }
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    /** The power grows with the distance: its share of the radius, at least 0.1. */
    public void tick() {
        LivingEntity target = mob.getTarget();
        float distance = mob.distanceTo(target);
        if (distance <= attackRadius && --attackTime <= 0) { attackTime = attackInterval; rangedAttackMob.performRangedAttack(target, Math.max(0.1F, distance / attackRadius)); }
    }
}
