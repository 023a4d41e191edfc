// Stand-in for Minecraft's net.minecraft.client.model.SnowGolemModel: a three-ball snowman.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class SnowGolemModel extends EntityModel<LivingEntityRenderState> {
    public SnowGolemModel(ModelPart root) { super(root); }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // No arms are built in this stub, unlike Minecraft's snow golem model, which adds one on
        // each side.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4, -8, -4, 8, 8, 8), PartPose.offset(0, 4, 0));
        root.addOrReplaceChild("upper_body", CubeListBuilder.create().texOffs(0, 16).addBox(-5, -10, -5, 10, 10, 10), PartPose.offset(0, 13, 0));
        root.addOrReplaceChild("lower_body", CubeListBuilder.create().texOffs(0, 36).addBox(-6, -12, -6, 12, 12, 12), PartPose.offset(0, 24, 0));
        return LayerDefinition.create(mesh, 64, 64);
    }
}
