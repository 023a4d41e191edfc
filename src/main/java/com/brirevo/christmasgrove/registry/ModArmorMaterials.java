/*
 * Builds two armor materials with identical stats that differ only in their equipment asset key.
 * The private helpers supply the per-slot defense map and the asset key, and calling init loads
 * this class, which runs both static initializers.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.Constants;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.ArmorType;

public final class ModArmorMaterials {
    /**
     * Arguments are, in order: durability multiplier, defense map, enchantability, equip sound,
     * toughness, knockback resistance, and wool as the repair tag.
     */
    public static final ArmorMaterial SANTA_SUIT = new ArmorMaterial(
            20,
            defense(2, 5, 6, 2),
            22,
            SoundEvents.ARMOR_EQUIP_LEATHER,
            0.5F,
            0.0F,
            ItemTags.WOOL,
            asset("santa_suit")
    );

    /**
     * Matches SANTA_SUIT in every stat; only the asset name differs.
     */
    public static final ArmorMaterial SANTA_HAT = new ArmorMaterial(
            20,
            defense(2, 5, 6, 2),
            22,
            SoundEvents.ARMOR_EQUIP_LEATHER,
            0.5F,
            0.0F,
            ItemTags.WOOL,
            asset("santa_hat")
    );

    private ModArmorMaterials() {
    }

    /**
     * Files the name, passed through Constants.id, under the equipment asset registry root.
     */
    private static ResourceKey<EquipmentAsset> asset(String name) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, Constants.id(name));
    }

    /**
     * Arguments run boots, leggings, chestplate, helmet. The fifth key reuses the chestplate
     * value, so defense(2, 5, 6, 2) maps BODY to 6.
     */
    private static Map<ArmorType, Integer> defense(int boots, int leggings, int chestplate, int helmet) {
        EnumMap<ArmorType, Integer> map = new EnumMap<>(ArmorType.class);
        map.put(ArmorType.BOOTS, boots);
        map.put(ArmorType.LEGGINGS, leggings);
        map.put(ArmorType.CHESTPLATE, chestplate);
        map.put(ArmorType.HELMET, helmet);
        map.put(ArmorType.BODY, chestplate);
        return map;
    }

    /**
     * The body is empty, but invoking it still triggers class initialization.
     */
    public static void init() {
    }
}
