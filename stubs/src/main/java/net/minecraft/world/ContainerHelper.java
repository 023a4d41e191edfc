// Stand-in for Minecraft's net.minecraft.world.ContainerHelper: saves and loads a container's slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ContainerHelper {
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        ValueOutput.ValueOutputList list = output.childrenList("Items");
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) continue;
            ValueOutput entry = list.addChild();
            // Slot is written as an int here, where Minecraft stores it as a byte.
            entry.putInt("Slot", i);
            entry.store("Item", ItemStack.CODEC, items.get(i));
        }
    }
    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        for (ValueInput entry : input.childrenListOrEmpty("Items")) {
            int slot = entry.getIntOr("Slot", -1);
            if (slot >= 0 && slot < items.size()) items.set(slot, entry.read("Item", ItemStack.CODEC).orElse(ItemStack.EMPTY));
        }
    }
}
