// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal: targets the last living entity that hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;

    /**
     * The classes to ignore are not used, unlike Minecraft's.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { this.mob = mob; }
    public boolean canUse() { LivingEntity by = mob.getLastHurtByMob(); return by != null && by.isAlive() && by != mob.getTarget(); }
    public boolean canContinueToUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public void start() { mob.setTarget(mob.getLastHurtByMob()); }
    public void stop() { mob.setTarget(null); }
}
