// Stand-in for Minecraft's net.minecraft.world.item.TooltipFlag: whether a tooltip is the advanced kind.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;
    boolean isAdvanced();
}
