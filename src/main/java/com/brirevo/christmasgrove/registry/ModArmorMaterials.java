package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.Constants;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1741;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    /**
     * SANTA_SUIT and SANTA_HAT take identical values and differ only in their asset key.
     */
    public static final class_1741 SANTA_SUIT = new class_1741(
            20,
            defense(2, 5, 6, 2),
            22,
            class_3417.field_14581,
            0.5F,
            0.0F,
            class_3489.field_15544,
            asset("santa_suit")
    );

    public static final class_1741 SANTA_HAT = new class_1741(
            20,
            defense(2, 5, 6, 2),
            22,
            class_3417.field_14581,
            0.5F,
            0.0F,
            class_3489.field_15544,
            asset("santa_hat")
    );

    private ModArmorMaterials() {
    }

    private static class_5321<class_10394> asset(String name) {
        return class_5321.method_29179(class_10191.field_55214, Constants.id(name));
    }

    /**
     * Arguments run boots, leggings, chestplate, helmet. The fifth key reuses the chestplate
     * value, so defense(2, 5, 6, 2) maps field_48838 to 6.
     */
    private static Map<class_8051, Integer> defense(int boots, int leggings, int chestplate, int helmet) {
        EnumMap<class_8051, Integer> map = new EnumMap<>(class_8051.class);
        map.put(class_8051.field_41937, boots);
        map.put(class_8051.field_41936, leggings);
        map.put(class_8051.field_41935, chestplate);
        map.put(class_8051.field_41934, helmet);
        map.put(class_8051.field_48838, chestplate);
        return map;
    }

    /**
     * The body is empty. Calling it loads the class, which builds both static materials.
     */
    public static void init() {
    }
}
