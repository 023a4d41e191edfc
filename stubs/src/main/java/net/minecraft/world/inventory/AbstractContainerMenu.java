// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu: an open container screen's server side.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int containerId;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
}
