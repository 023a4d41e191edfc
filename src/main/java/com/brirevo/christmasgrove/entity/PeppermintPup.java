package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;

import org.jetbrains.annotations.Nullable;

/**
 * Peppermint Pup — a wolf that eats sweets.
 * Each candy cane fed to it has a one in three chance to tame it.
 */
public class PeppermintPup extends Wolf {

    public PeppermintPup(EntityType<? extends PeppermintPup> type, Level level) {
        super(type, level);
    }

    /**
     * Cookies count here but do not tame; only candy canes do, in mobInteract.
     */
    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(ModItems.CANDY_CANE.get())
                || stack.is(ModItems.GINGERBREAD_COOKIE.get())
                || stack.is(ModItems.SUGAR_COOKIE.get());
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);

        // The candy cane path applies only when untamed and isAngry is false; otherwise the
        // parent handles the interaction.
        if (!isTame() && !isAngry() && held.is(ModItems.CANDY_CANE.get())) {
            // The roll and item use happen only on the server; the client still returns success so
            // it does not fall through to the parent.
            if (!level().isClientSide()) {
                // One cane is used per attempt, whether or not taming succeeds.
                held.consume(1, player);
                // One in three per cane, so about three canes are needed on average.
                if (random.nextInt(3) == 0) {
                    tame(player);
                    navigation.stop();
                    setTarget(null);
                    setOrderedToSit(true);
                    // Status byte 7 on success and 6 on failure are sent to clients.
                    level().broadcastEntityEvent(this, (byte) 7);
                    if (player instanceof ServerPlayer sp) NaughtyNice.change(sp, 2, "tamed_pup");
                } else {
                    level().broadcastEntityEvent(this, (byte) 6);
                }
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Nullable
    @Override
    public Wolf getBreedOffspring(ServerLevel level, AgeableMob partner) {
        PeppermintPup pup = ModEntities.PEPPERMINT_PUP.get().create(level, EntitySpawnReason.BREEDING);
        // The offspring gets this parent's owner only when this parent is tamed and has one;
        // otherwise it is returned untamed. A null from create is returned as is.
        if (pup != null && isTame() && getOwnerReference() != null) {
            pup.setOwnerReference(getOwnerReference());
            pup.setTame(true, true);
        }
        return pup;
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        // Only a kill credited to a ServerPlayer costs the 5 points.
        if (source.getEntity() instanceof ServerPlayer sp) NaughtyNice.change(sp, -5, "pup");
    }
}
