/*
 * Starts the NeoForge jar's client and checks what its client-side event subscribers registered.
 * The Santa hat's item extension must hand back the mod's own armour model in place of a humanoid
 * model baked from the elf layer. The layer, renderer and block render-layer checks are reused
 * from the Fabric client test, so both loaders must meet the same expectations.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.brirevo.christmasgrove.client.ModModelLayers;
import com.brirevo.christmasgrove.client.SantaHatModel;
import com.brirevo.christmasgrove.registry.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;

/** The NeoForge jar's client start (@EventBusSubscriber client class, its events) in the launcher's client run. */
class NeoForgeClientStartTest {
    @Test
    void neoForgeClientRegistersHatModelLayersAndRenderers() throws Exception {
        // Every check below reads registries and model sets that this client start fills, so it
        // must come first.
        Minecraft mc = Start.client("neoforge");

        IClientItemExtensions hat = IClientItemExtensions.BY_ITEM.get(ModItems.SANTA_HAT.get());
        // Any baked humanoid model serves as the default passed in. The extension must ignore it
        // and return SantaHatModel.armorModel() itself.
        HumanoidModel<?> original = new HumanoidModel<>(mc.getEntityModels().bakeLayer(ModModelLayers.ELF));
        assertSame(SantaHatModel.armorModel(), hat.getHumanoidArmorModel(new ItemStack(ModItems.SANTA_HAT.get()), EquipmentClientInfo.LayerType.HUMANOID, original));

        // These are the same assertions the Fabric client test runs, applied to the NeoForge
        // client.
        FabricClientStartTest.assertEveryLayerAndRenderer(mc);
        FabricClientStartTest.assertBlockRenderLayers();
    }
}
