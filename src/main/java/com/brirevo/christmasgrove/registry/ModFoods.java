/*
 * Holds the mod's food values and eating behaviours as shared constants, built once when the class
 * loads. Each FoodProperties comes from the food helper; each Consumable starts from the library's
 * default food or drink builder and adds status effects applied when the item is finished.
 */
package com.brirevo.christmasgrove.registry;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

/**
 * Food properties and consumable definitions for the mod's edible items. Status effects are applied
 * through {@link ApplyStatusEffectsConsumeEffect}s on the consumables.
 */
public final class ModFoods {

    // -------------------------------------------------------------------------
    // Food properties
    // -------------------------------------------------------------------------

    public static final FoodProperties GUMDROPS = food(2, 0.1F, false);
    public static final FoodProperties CANDY_CANE = food(3, 0.2F, false);
    public static final FoodProperties GINGERBREAD_COOKIE = food(4, 0.3F, false);
    public static final FoodProperties SUGAR_COOKIE = food(3, 0.3F, false);
    public static final FoodProperties MARSHMALLOW = food(2, 0.2F, false);
    public static final FoodProperties ROASTED_MARSHMALLOW = food(5, 0.6F, false);
    /**
     * The true flag lets these items be consumed even when the hunger bar is full, so their
     * effects stay usable.
     */
    public static final FoodProperties HOT_COCOA = food(4, 0.5F, true);
    public static final FoodProperties EGGNOG = food(5, 0.6F, true);
    public static final FoodProperties FRUITCAKE_SLICE = food(6, 0.8F, false);
    /**
     * A saturation modifier of 1.0 with nutrition 4 gives 4 × 1.0 × 2 = 8 saturation points.
     */
    public static final FoodProperties GINGERBREAD_HEART = food(4, 1.0F, true);

    // -------------------------------------------------------------------------
    // Eating behaviour
    // -------------------------------------------------------------------------

    /** A faster, snack-sized bite (0.8 seconds). */
    public static final Consumable QUICK = Consumables.defaultFood().consumeSeconds(0.8F).build();

    /**
     * Effect durations are in ticks at 20 per second, so 200 gives 10 seconds of Speed I
     * (amplifier 0).
     */
    public static final Consumable CANDY_CANE_EFFECT = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(
                    new MobEffectInstance(MobEffects.SPEED, 200, 0)))
            .build();

    /**
     * The drink builder uses drinking animation and sound; both effects last 1200 ticks, one
     * minute.
     */
    public static final Consumable HOT_COCOA_EFFECT = Consumables.defaultDrink()
            .onConsume(new ApplyStatusEffectsConsumeEffect(List.of(
                    new MobEffectInstance(MobEffects.SPEED, 1200, 0),
                    new MobEffectInstance(MobEffects.HASTE, 1200, 0))))
            .build();

    public static final Consumable EGGNOG_EFFECT = Consumables.defaultDrink()
            .onConsume(new ApplyStatusEffectsConsumeEffect(
                    new MobEffectInstance(MobEffects.REGENERATION, 200, 0)))
            .build();

    /**
     * Amplifier 1 means Absorption II; both effects run 2400 ticks, two minutes.
     */
    public static final Consumable GINGERBREAD_HEART_EFFECT = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(List.of(
                    new MobEffectInstance(MobEffects.HEALTH_BOOST, 2400, 0),
                    new MobEffectInstance(MobEffects.ABSORPTION, 2400, 1))))
            .build();

    /**
     * The private constructor keeps the class from being instantiated, since it only serves
     * constants.
     */
    private ModFoods() {
    }

    private static FoodProperties food(int nutrition, float saturation, boolean alwaysEdible) {
        FoodProperties.Builder builder = new FoodProperties.Builder()
                .nutrition(nutrition)
                .saturationModifier(saturation);
        // alwaysEdible is applied only when requested, so the builder's default rule of eating
        // only when hungry holds otherwise.
        if (alwaysEdible) {
            builder.alwaysEdible();
        }
        return builder.build();
    }
}
