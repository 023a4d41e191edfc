// Stand-in for Minecraft's net.minecraft.world.entity.animal.Animal: an ageable mob that eats its food, falls in love and breeds with a mate in love nearby.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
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
        // Food given to a baby falls through here, while Minecraft lets it speed up growth.
        if (!isFood(stack) || getAge() != 0 || isInLove()) return super.mobInteract(player, hand);
        if (!level().isClientSide()) { stack.consume(1, player); inLove = 600; }
        return InteractionResult.SUCCESS;
    }
    public void aiStep() { super.aiStep(); if (inLove > 0) inLove--; }
    /** In love, it breeds with the first animal within 8 blocks it can mate with. */
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // The pair breeds at once, while in Minecraft a breed goal first walks them together.
        if (isInLove()) level.getEntitiesOfClass(Animal.class, getBoundingBox().inflate(8), a -> distanceToSqr(a) <= 64 && canMate(a)).stream().findFirst().ifPresent(mate -> spawnChildFromBreeding(level, mate));
    }
    /** The offspring, a baby at this parent's place, is added to the level; both parents' love ends. */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = getBreedOffspring(level, partner);
        if (child == null) return;
        child.setBaby(true);
        child.snapTo(getX(), getY(), getZ(), 0, 0);
        // Only love ends here, while Minecraft's also gives both parents a 6000-tick age wait and
        // drops experience.
        inLove = partner.inLove = 0;
        level.addFreshEntity(child);
    }
}
