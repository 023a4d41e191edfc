// Stand-in for Minecraft's net.minecraft.client.renderer.entity.player.PlayerRenderer: draws a player as a plain humanoid with its worn armour.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public class PlayerRenderer extends LivingEntityRenderer<Player, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
    public PlayerRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5F);
        // Armour is the only layer here, unlike Minecraft's.
        addLayer(new HumanoidArmorLayer<>(this, context));
    }
    @Override public HumanoidRenderState createRenderState() { return new HumanoidRenderState(); }
    /**
     * Every player gets this one texture in this stub; Minecraft uses each player's own skin.
     */
    @Override public Identifier getTextureLocation(HumanoidRenderState state) { return Identifier.withDefaultNamespace("textures/entity/player/wide/steve.png"); }
    @Override
    public void extractRenderState(Player entity, HumanoidRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        HumanoidMobRenderer.extractHumanoidRenderState(entity, state);
    }
}
