// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal: targets the nearest living entity of a class within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private T target;

    /**
     * mustSee is ignored, and targets are sought every tick rather than at random intervals as in
     * Minecraft.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this.mob = mob; this.targetType = targetType; }
    private double followRange() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
    public boolean canUse() { return (target = nearest(mob, targetType, followRange())) != null; }
    public boolean canContinueToUse() { LivingEntity t = mob.getTarget(); return t != null && t.isAlive() && mob.distanceTo(t) <= followRange(); }
    public void start() { mob.setTarget(target); }
    public void stop() { mob.setTarget(null); }
}
