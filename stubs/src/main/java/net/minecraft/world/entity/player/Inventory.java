// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: a player's 36 item slots and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player player;
    private final ItemStack[] items = new ItemStack[36];
    /**
     * Always 0 here because nothing changes it, while Minecraft lets the player pick hotbar slots
     * 0 to 8.
     */
    private int selected;

    public Inventory(Player player) { this.player = player; Arrays.fill(items, ItemStack.EMPTY); }

    public ItemStack getSelectedItem() { return items[selected]; }
    public ItemStack setSelectedItem(ItemStack stack) { ItemStack old = items[selected]; items[selected] = stack; return old; }

    /**
     * Merges into matching stacks from slot 0 up, while Minecraft tries the selected and offhand
     * slots first.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
            ItemStack s = items[i];
            if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack) && s.getCount() < s.getMaxStackSize()) {
                int n = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
                s.grow(n); stack.shrink(n);
            }
        }
        for (int i = 0; i < items.length && !stack.isEmpty(); i++)
            if (items[i].isEmpty()) items[i] = stack.split(Math.min(stack.getCount(), stack.getMaxStackSize()));
        return stack.isEmpty();
    }

    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    public void clearContent() { Arrays.fill(items, ItemStack.EMPTY); }
}
