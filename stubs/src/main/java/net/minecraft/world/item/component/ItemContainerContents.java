// Stand-in for Minecraft's net.minecraft.world.item.component.ItemContainerContents: the slots of a container carried by a stack.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
    public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
    public static final Codec<ItemContainerContents> CODEC = new Codec<>() {
        @Override public Tag encode(ItemContainerContents value) {
            ListTag list = new ListTag();
            for (int i = 0; i < value.items.size(); i++) {
                if (value.items.get(i).isEmpty()) continue;
                CompoundTag entry = new CompoundTag();
                entry.putInt("slot", i);
                entry.put("item", ItemStack.CODEC.encode(value.items.get(i)));
                list.add(entry);
            }
            return list;
        }
        @Override public ItemContainerContents decode(Tag tag) {
            List<ItemStack> items = new ArrayList<>();
            for (Tag t : (ListTag) tag) {
                CompoundTag entry = (CompoundTag) t;
                // Unlike Minecraft, which limits slots to 0 to 255, this does not check the slot:
                // a large one pads the list with empty stacks, and a negative one makes set throw.
                int slot = entry.getIntOr("slot", 0);
                while (items.size() <= slot) items.add(ItemStack.EMPTY);
                items.set(slot, ItemStack.CODEC.decode(entry.getCompoundOrEmpty("item")));
            }
            return new ItemContainerContents(items);
        }
    };
    private final List<ItemStack> items;
    private ItemContainerContents(List<ItemStack> items) { this.items = items; }
    public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
    public void copyInto(NonNullList<ItemStack> target) {
        for (int i = 0; i < target.size(); i++) target.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY);
    }
    public Stream<ItemStack> nonEmptyItemCopyStream() { return items.stream().filter(s -> !s.isEmpty()).map(ItemStack::copy); }
    @Override public boolean equals(Object o) { return o instanceof ItemContainerContents c && c.items.size() == items.size() && IntStream.range(0, items.size()).allMatch(i -> ItemStack.matches(items.get(i), c.items.get(i))); }
    @Override public int hashCode() { return items.size(); }
    @Override public String toString() { return items.toString(); }
}
