// Stand-in for NeoForge's net.neoforged.neoforge.client.extensions.common.IClientItemExtensions: client hooks an item registers, such as its armour model, kept per item.
package net.neoforged.neoforge.client.extensions.common;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.Model;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    Map<Item, IClientItemExtensions> BY_ITEM = new LinkedHashMap<>();
    default Model<?> getHumanoidArmorModel(ItemStack stack, EquipmentClientInfo.LayerType layerType, Model<?> original) { return original; }
}
