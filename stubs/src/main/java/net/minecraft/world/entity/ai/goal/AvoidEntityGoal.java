// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.AvoidEntityGoal: steps straight away from the nearest entity of a class within a distance.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    private final PathfinderMob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier, sprintSpeedModifier;
    private T toAvoid;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.mob = mob; this.avoidClass = avoidClass; this.maxDist = maxDist; this.walkSpeedModifier = walkSpeedModifier; this.sprintSpeedModifier = sprintSpeedModifier;
    }
    /**
     * Minecraft's also needs a path to a flee spot, but here finding any entity is enough.
     */
    public boolean canUse() { return (toAvoid = nearest(mob, avoidClass, maxDist)) != null; }
    /** Sprints while the entity is within 7 blocks. */
    public void tick() { step(mob, toAvoid.position(), -(mob.distanceToSqr(toAvoid) < 49 ? sprintSpeedModifier : walkSpeedModifier)); }
}
