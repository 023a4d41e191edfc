// Stand-in for Fabric API's net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer: custom armour drawing, registered per item.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

@FunctionalInterface
public interface ArmorRenderer {
    /**
     * Only this stub exposes the registrations as a public map on the interface; Fabric API keeps
     * them in its own internal registry.
     */
    Map<Item, ArmorRenderer> RENDERERS = new LinkedHashMap<>();
    static void register(ArmorRenderer renderer, ItemLike... items) {
        for (ItemLike item : items) {
            if (RENDERERS.putIfAbsent(item.asItem(), renderer) != null) throw new IllegalArgumentException("Custom armor renderer already exists for " + item.asItem());
        }
    }
    void render(PoseStack poseStack, SubmitNodeCollector collector, ItemStack stack, HumanoidRenderState state, EquipmentSlot slot, int light, HumanoidModel<HumanoidRenderState> contextModel);
}
