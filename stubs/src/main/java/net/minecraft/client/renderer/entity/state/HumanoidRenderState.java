// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.HumanoidRenderState: the state a humanoid model is posed from, with the worn armour.
package net.minecraft.client.renderer.entity.state;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class HumanoidRenderState extends LivingEntityRenderState {
    /**
     * Minecraft keeps a separate field for each armour slot instead.
     */
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
}
