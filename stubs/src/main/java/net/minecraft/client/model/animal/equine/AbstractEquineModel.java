// Stand-in for Minecraft's net.minecraft.client.model.animal.equine.AbstractEquineModel: the four-legged equine body mesh.
package net.minecraft.client.model.animal.equine;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.EquineRenderState;

public abstract class AbstractEquineModel<T extends EquineRenderState> extends EntityModel<T> {
    protected AbstractEquineModel(ModelPart root) { super(root); }
    public static MeshDefinition createBodyMesh(CubeDeformation d) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 32).addBox(-5, -8, -17, 10, 10, 22, d), PartPose.offset(0, 11, 5));
        PartDefinition headParts = root.addOrReplaceChild("head_parts", CubeListBuilder.create().texOffs(0, 35).addBox(-2, -11, -2, 4, 12, 7, d), PartPose.offsetAndRotation(0, 4, -12, 0.5F, 0, 0));
        // head_parts lacks the mane, and head lacks the ears, that Minecraft's equine mesh adds,
        // so getChild with those names throws in this stub.
        headParts.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 13).addBox(-3, -11, -2, 6, 5, 7, d), PartPose.ZERO);
        headParts.addOrReplaceChild("upper_mouth", CubeListBuilder.create().texOffs(0, 25).addBox(-2, -11, -7, 4, 5, 5, d), PartPose.ZERO);
        for (String leg : new String[]{"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"}) {
            root.addOrReplaceChild(leg, CubeListBuilder.create().texOffs(48, 21).addBox(-2, 0, -2, 4, 11, 4, d), PartPose.offset(leg.startsWith("right") ? -3 : 3, 13, leg.contains("hind") ? 7 : -9));
        }
        root.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(42, 36).addBox(-1.5F, 0, 0, 3, 14, 4, d), PartPose.offsetAndRotation(0, 4, 11, 0.5F, 0, 0));
        return mesh;
    }
}
