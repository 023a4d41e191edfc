// Stand-in for Minecraft's net.minecraft.world.item.TooltipFlag: the kind of tooltip asked for (only the normal one is named).
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {};
}
