// Stand-in for Minecraft's net.minecraft.client.model.WolfModel: a four-legged dog with head, body and tail.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.WolfRenderState;

public class WolfModel extends EntityModel<WolfRenderState> {
    public WolfModel(ModelPart root) { super(root); }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Unlike Minecraft's wolf, this stub has no upper_body mane and no real_head or real_tail
        // children, so getChild with those names throws.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-3, -3, -4, 6, 6, 4), PartPose.offset(0, 13, -7));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(18, 14).addBox(-3, -2, -3, 6, 9, 6), PartPose.offsetAndRotation(0, 14, 2, (float) (Math.PI / 2), 0, 0));
        for (String leg : new String[]{"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"}) {
            root.addOrReplaceChild(leg, CubeListBuilder.create().texOffs(0, 18).addBox(-1, 0, -1, 2, 8, 2), PartPose.offset(leg.startsWith("right") ? -1.5F : 1.5F, 16, leg.contains("hind") ? 7 : -4));
        }
        root.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(9, 18).addBox(-1, 0, -1, 2, 8, 2), PartPose.offset(0, 12, 8));
        return LayerDefinition.create(mesh, 64, 32);
    }
}
