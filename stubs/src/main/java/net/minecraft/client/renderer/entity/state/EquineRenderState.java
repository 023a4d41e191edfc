// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.EquineRenderState: the state an equine model is posed from.
package net.minecraft.client.renderer.entity.state;

/**
 * Empty in this stub, unlike Minecraft's.
 */
public class EquineRenderState extends LivingEntityRenderState {
}
