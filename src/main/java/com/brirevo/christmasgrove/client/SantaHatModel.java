package com.brirevo.christmasgrove.client;

import com.brirevo.christmasgrove.Constants;

import net.minecraft.class_10034;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;

public final class SantaHatModel {
    /**
     * Texture is laid out for a 64 by 64 sheet, matching the size passed at the end of
     * createLayer.
     */
    public static final class_2960 TEXTURE = Constants.id("textures/models/armor/santa_hat_layer_1.png");
    private static class_572<class_10034> armorModel;

    private SantaHatModel() {
    }

    /**
     * Builds the hat as a humanoid-shaped layer. Only the head branch has boxes, so the other
     * parts exist just to let the humanoid model find them by name. UV origins are packed so boxes
     * never share texels. For example, the brim at 0,0 (9x3x9) uses rows 0 to 11, the base starts
     * at row 12 (8x4x8, rows 12 to 23), and the mid starts at row 24.
     */
    public static class_5607 createLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();
        class_5610 head = root.method_32117("head", class_5606.method_32108(), class_5603.field_27701);
        head.method_32117("brim", class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(-4.5F, -9.0F, -4.5F, 9.0F, 3.0F, 9.0F, new class_5605(0.25F)),
                class_5603.field_27701);
        head.method_32117("base", class_5606.method_32108()
                        .method_32101(0, 12)
                        .method_32097(-4.0F, -13.0F, -4.0F, 8.0F, 4.0F, 8.0F),
                class_5603.field_27701);
        // The mid, top and tip parts each hang off the previous one, so their offsets and tilts
        // add up into a curling cone. The pompom follows the tip.
        class_5610 mid = head.method_32117("mid", class_5606.method_32108()
                        .method_32101(0, 24)
                        .method_32097(-3.0F, -4.0F, -3.0F, 6.0F, 4.0F, 6.0F),
                class_5603.method_32091(0.0F, -12.0F, 0.5F, -0.35F, 0.0F, 0.0F));
        class_5610 top = mid.method_32117("top", class_5606.method_32108()
                        .method_32101(24, 24)
                        .method_32097(-2.0F, -3.0F, -2.0F, 4.0F, 3.0F, 4.0F),
                class_5603.method_32091(0.0F, -3.2F, 0.3F, -0.55F, 0.0F, 0.0F));
        class_5610 tip = top.method_32117("tip", class_5606.method_32108()
                        .method_32101(40, 24)
                        .method_32097(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F),
                class_5603.method_32091(0.0F, -2.4F, 0.2F, -0.75F, 0.0F, 0.0F));
        tip.method_32117("pompom", class_5606.method_32108()
                        .method_32101(0, 34)
                        .method_32098(-1.5F, -2.0F, -1.5F, 3.0F, 3.0F, 3.0F, new class_5605(0.2F)),
                class_5603.method_32090(0.0F, -3.0F, 0.0F));
        // These empty parts must be present because the humanoid model looks them up. The arm and
        // leg offsets keep the standard humanoid pivots.
        head.method_32117("hat", class_5606.method_32108(), class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108(), class_5603.field_27701);
        root.method_32117("right_arm", class_5606.method_32108(), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        root.method_32117("left_arm", class_5606.method_32108(), class_5603.method_32090(5.0F, 2.0F, 0.0F));
        root.method_32117("right_leg", class_5606.method_32108(), class_5603.method_32090(-1.9F, 12.0F, 0.0F));
        root.method_32117("left_leg", class_5606.method_32108(), class_5603.method_32090(1.9F, 12.0F, 0.0F));
        return class_5607.method_32110(mesh, 64, 64);
    }

    /**
     * Built once on first call and kept in a static field. Model layers must already be loaded by
     * then.
     */
    public static class_572<class_10034> armorModel() {
        if (armorModel == null) {
            armorModel = new class_572<>(class_310.method_1551().method_31974().method_32072(ModModelLayers.SANTA_HAT));
        }
        return armorModel;
    }
}
