// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector: a mob's goals with their priorities, run one at a time each server tick of the mob.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    /**
     * Only one goal runs at a time here, while Minecraft's runs several at once unless their
     * control flags clash.
     */
    private WrappedGoal running;

    public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
    public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }

    /** The running goal keeps going while it can continue; a usable goal of a lower priority number takes over; the running goal ticks. */
    public void tick() {
        if (running != null && !running.getGoal().canContinueToUse()) { running.getGoal().stop(); running = null; }
        for (WrappedGoal g : availableGoals.stream().sorted(Comparator.comparingInt(WrappedGoal::getPriority)).toList()) {
            if (running != null && running.getPriority() <= g.getPriority()) break;
            if (!g.getGoal().canUse()) continue;
            if (running != null) running.getGoal().stop();
            (running = g).getGoal().start();
            break;
        }
        if (running != null) running.getGoal().tick();
    }
}
