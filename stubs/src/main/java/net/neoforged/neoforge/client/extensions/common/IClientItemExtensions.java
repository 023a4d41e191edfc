// Stand-in for NeoForge's net.neoforged.neoforge.client.extensions.common.IClientItemExtensions: client hooks an item registers, such as its armour model.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.model.Model;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    default Model<?> getHumanoidArmorModel(ItemStack stack, EquipmentClientInfo.LayerType layerType, Model<?> original) { return original; }
}
