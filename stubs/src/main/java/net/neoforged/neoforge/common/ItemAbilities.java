// Stand-in for NeoForge's net.neoforged.neoforge.common.ItemAbilities: the item abilities the mod names.
package net.neoforged.neoforge.common;

public final class ItemAbilities {
    public static final ItemAbility AXE_STRIP = ItemAbility.get("axe_strip");
}
