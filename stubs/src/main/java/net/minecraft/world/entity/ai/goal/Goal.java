// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal: a mob behaviour its selector starts, ticks and stops (idle unless a subclass can be used).
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public abstract class Goal {
    /**
     * Returns false here, while Minecraft's method is abstract, so goals that do not override it
     * never run.
     */
    public boolean canUse() { return false; }
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}

    /** The nearest other living entity of the type within range of the mob; players in creative or spectator left out. */
    protected static <T extends LivingEntity> T nearest(Mob mob, Class<T> type, double range) {
        return mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range), e -> e != mob && e.isAlive() && mob.distanceTo(e) <= range && !(e instanceof Player p && (p.isCreative() || p.isSpectator())))
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    }
    /** A straight step towards the point (away from it for a negative speed) at the mob's movement speed times the goal's speed; no pathfinding. */
    protected static void step(Mob mob, Vec3 to, double speed) {
        Vec3 d = to.subtract(mob.position());
        mob.move(MoverType.SELF, new Vec3(d.x, 0, d.z).normalize().scale(speed * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
    }
}
