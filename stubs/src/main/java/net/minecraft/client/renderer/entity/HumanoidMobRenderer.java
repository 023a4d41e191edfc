// Stand-in for Minecraft's net.minecraft.client.renderer.entity.HumanoidMobRenderer: a mob renderer drawing a humanoid model with its worn armour.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Adds an armour layer itself, which Minecraft leaves to subclasses, and copies only worn
 * equipment into the render state.
 */
public abstract class HumanoidMobRenderer<T extends Mob, S extends HumanoidRenderState, M extends HumanoidModel<S>> extends MobRenderer<T, S, M> {
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
        addLayer(new HumanoidArmorLayer<>(this, context));
    }
    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        extractHumanoidRenderState(entity, state);
    }
    public static void extractHumanoidRenderState(LivingEntity entity, HumanoidRenderState state) {
        for (EquipmentSlot slot : HumanoidArmorLayer.SLOTS) state.equipment.put(slot, entity.getItemBySlot(slot));
    }
}
