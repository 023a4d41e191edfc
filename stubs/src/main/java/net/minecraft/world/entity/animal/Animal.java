// Stand-in for Minecraft's net.minecraft.world.entity.animal.Animal: an ageable mob that eats its food and falls in love.
package net.minecraft.world.entity.animal;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public abstract boolean isFood(ItemStack stack);
    public boolean isInLove() { return inLove > 0; }
    public boolean canMate(Animal other) { return other != this && other.getClass() == getClass() && isInLove() && other.isInLove(); }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!isFood(stack) || getAge() != 0 || isInLove()) return super.mobInteract(player, hand);
        if (!level().isClientSide()) { stack.consume(1, player); inLove = 600; }
        return InteractionResult.SUCCESS;
    }
    public void aiStep() { super.aiStep(); if (inLove > 0) inLove--; }
}
