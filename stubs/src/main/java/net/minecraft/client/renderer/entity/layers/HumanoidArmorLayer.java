// Stand-in for Minecraft's net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer: draws each worn armour piece through the loaders' hooks or its equipment asset (assets/<ns>/equipment/<id>.json).
package net.minecraft.client.renderer.entity.layers;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.EquipmentClientInfo.LayerType;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class HumanoidArmorLayer<S extends HumanoidRenderState, M extends HumanoidModel<S>> extends RenderLayer<S, M> {
    /** The armour slots, in the order of ArmorType's helmet, chestplate, leggings and boots. */
    public static final List<EquipmentSlot> SLOTS = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
    private final HumanoidModel<S> innerModel, outerModel;
    public HumanoidArmorLayer(RenderLayerParent<S, M> parent, EntityRendererProvider.Context context) {
        super(parent);
        innerModel = new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR));
        outerModel = new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR));
    }
    @Override
    @SuppressWarnings("unchecked")
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, S state, float yRot, float xRot) {
        for (EquipmentSlot slot : SLOTS) {
            ItemStack stack = state.equipment.getOrDefault(slot, ItemStack.EMPTY);
            Item.Properties equippable = stack.getItem().properties();
            if (equippable.armorMaterial == null || SLOTS.get(equippable.armorType.ordinal()) != slot) continue;
            ArmorRenderer renderer = ArmorRenderer.RENDERERS.get(stack.getItem());
            if (renderer != null) {
                renderer.render(poseStack, collector, stack, state, slot, light, (HumanoidModel<HumanoidRenderState>) (HumanoidModel<?>) getParentModel());
                continue;
            }
            LayerType type = slot == EquipmentSlot.LEGS ? LayerType.HUMANOID_LEGGINGS : LayerType.HUMANOID;
            JsonArray layers = layers(equippable.armorMaterial.assetId().location(), type);
            if (layers == null) continue;
            // Minecraft draws only the parts of the armour model that belong to the slot; this
            // stub submits the whole inner or outer model.
            Model<?> model = slot == EquipmentSlot.LEGS ? innerModel : outerModel;
            IClientItemExtensions extensions = IClientItemExtensions.BY_ITEM.get(stack.getItem());
            if (extensions != null) model = extensions.getHumanoidArmorModel(stack, type, model);
            // In this stub, every layer is drawn untinted, with no trims or enchantment glint,
            // unlike Minecraft.
            for (JsonElement layer : layers) {
                Identifier texture = Identifier.parse(layer.getAsJsonObject().get("texture").getAsString());
                texture = Identifier.fromNamespaceAndPath(texture.getNamespace(), "textures/entity/equipment/" + type.name().toLowerCase(Locale.ROOT) + "/" + texture.getPath() + ".png");
                collector.submitModel((Model<S>) model, state, poseStack, RenderTypes.armorCutoutNoCull(texture), light, OverlayTexture.NO_OVERLAY, state.outlineColor);
            }
        }
    }
    /** The asset's layers of a type, read from the jars; null without the asset or the type. */
    private static JsonArray layers(Identifier asset, LayerType type) {
        // This stub reads and parses the asset file on every call, where Minecraft loads equipment
        // assets once with its resources.
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + asset.getNamespace() + "/equipment/" + asset.getPath() + ".json")) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("layers").getAsJsonArray(type.name().toLowerCase(Locale.ROOT));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
