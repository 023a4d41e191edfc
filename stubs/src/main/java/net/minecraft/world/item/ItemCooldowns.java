// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns: per-item use cooldowns counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    /**
     * Keyed by item here, while Minecraft groups cooldowns by a cooldown-group id.
     */
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;
    public void addCooldown(ItemStack stack, int ticks) { endTicks.put(stack.getItem(), tickCount + ticks); }
    public boolean isOnCooldown(ItemStack stack) { return getRemaining(stack) > 0; }
    public int getRemaining(ItemStack stack) { return Math.max(0, endTicks.getOrDefault(stack.getItem(), tickCount) - tickCount); }
    public void tick() { tickCount++; endTicks.values().removeIf(end -> end <= tickCount); }
}
