// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.WolfRenderState: a wolf's state with whether it is angry.
package net.minecraft.client.renderer.entity.state;

public class WolfRenderState extends LivingEntityRenderState {
    public boolean isAngry;
}
