/*
 * Builds and serves the geometry of a Santa hat worn as a humanoid head piece. createLayer
 * describes a 64 by 64 textured mesh whose visible cubes all hang under the head, with empty
 * placeholder parts for the rest of a humanoid body. armorModel bakes that layer once through the
 * client's entity model set and caches it, and onlyHead hides everything outside the head subtree
 * so only the hat draws.
 */
package com.brirevo.christmasgrove.client;

import com.brirevo.christmasgrove.Constants;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.HumanoidModel;

public final class SantaHatModel {
    /**
     * Texture that the UV offsets below point into, sized to the 64 by 64 layer.
     */
    public static final Identifier TEXTURE = Constants.id("textures/models/armor/santa_hat_layer_1.png");
    /**
     * Filled lazily by armorModel, then shared by every later caller.
     */
    private static HumanoidModel<HumanoidRenderState> armorModel;

    private SantaHatModel() {
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Head holds no cubes of its own; it is the pivot that all hat pieces follow.
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.ZERO);
        // The brim is inflated by 0.25 so it sits just outside the base and the head it wraps.
        head.addOrReplaceChild("brim", CubeListBuilder.create()
                        .texOffs(0, 0)
                        .addBox(-4.5F, -9.0F, -4.5F, 9.0F, 3.0F, 9.0F, new CubeDeformation(0.25F)),
                PartPose.ZERO);
        head.addOrReplaceChild("base", CubeListBuilder.create()
                        .texOffs(0, 12)
                        .addBox(-4.0F, -13.0F, -4.0F, 8.0F, 4.0F, 8.0F),
                PartPose.ZERO);
        // Mid, top and tip are chained, so each X tilt adds to its parent's: -0.35, then -0.90,
        // then -1.65 radians, bending the tip back about 95 degrees from upright.
        PartDefinition mid = head.addOrReplaceChild("mid", CubeListBuilder.create()
                        .texOffs(0, 24)
                        .addBox(-3.0F, -4.0F, -3.0F, 6.0F, 4.0F, 6.0F),
                PartPose.offsetAndRotation(0.0F, -12.0F, 0.5F, -0.35F, 0.0F, 0.0F));
        PartDefinition top = mid.addOrReplaceChild("top", CubeListBuilder.create()
                        .texOffs(24, 24)
                        .addBox(-2.0F, -3.0F, -2.0F, 4.0F, 3.0F, 4.0F),
                PartPose.offsetAndRotation(0.0F, -3.2F, 0.3F, -0.55F, 0.0F, 0.0F));
        PartDefinition tip = top.addOrReplaceChild("tip", CubeListBuilder.create()
                        .texOffs(40, 24)
                        .addBox(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F),
                PartPose.offsetAndRotation(0.0F, -2.4F, 0.2F, -0.75F, 0.0F, 0.0F));
        // The pompom sits 3 units up from the tip's pivot, at the end of the tip box, so it
        // follows the whole bend.
        tip.addOrReplaceChild("pompom", CubeListBuilder.create()
                        .texOffs(0, 34)
                        .addBox(-1.5F, -2.0F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)),
                PartPose.offset(0.0F, -3.0F, 0.0F));
        // The empty hat, body, arm and leg parts exist because HumanoidModel looks each one up by
        // name when it is built.
        head.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
        root.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.ZERO);
        root.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-5.0F, 2.0F, 0.0F));
        root.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(5.0F, 2.0F, 0.0F));
        root.addOrReplaceChild("right_leg", CubeListBuilder.create(), PartPose.offset(-1.9F, 12.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create(), PartPose.offset(1.9F, 12.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    public static HumanoidModel<HumanoidRenderState> armorModel() {
        if (armorModel == null) {
            // The client's entity model set must already hold the SANTA_HAT layer the first time
            // this runs.
            armorModel = new HumanoidModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModModelLayers.SANTA_HAT));
        }
        return armorModel;
    }

    /** Hides every part of the model but the head and its children. */
    public static void onlyHead(HumanoidModel<?> model) {
        // Root stays visible because a hidden part skips drawing all its children, the head
        // included.
        model.root().getAllParts().forEach(part -> part.visible = part == model.root());
        // Runs after the hide pass so it overrides it for the head and everything below it.
        model.head.getAllParts().forEach(part -> part.visible = true);
    }
}
