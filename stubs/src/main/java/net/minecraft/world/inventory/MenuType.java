// Stand-in for Minecraft's net.minecraft.world.inventory.MenuType: the kind of a container menu.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<DispenserMenu> GENERIC_3x3 = new MenuType<>();
    public static final MenuType<MerchantMenu> MERCHANT = new MenuType<>();
}
