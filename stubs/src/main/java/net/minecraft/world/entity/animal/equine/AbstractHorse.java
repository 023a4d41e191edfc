// Stand-in for Minecraft's net.minecraft.world.entity.animal.equine.AbstractHorse: a rideable, tamable animal with random stats.
package net.minecraft.world.entity.animal.equine;

import java.util.function.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public abstract class AbstractHorse extends Animal {
    private boolean tamed;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createBaseHorseAttributes() { return Mob.createMobAttributes().add(Attributes.JUMP_STRENGTH); }
    /**
     * Covers Minecraft's 15 to 30 range, but with one uniform draw where Minecraft sums two.
     */
    protected static float generateMaxHealth(IntUnaryOperator random) { return 15 + random.applyAsInt(16); }
    /**
     * Speed and jump strength likewise keep Minecraft's ranges, but with one draw instead of three
     * summed.
     */
    protected static double generateSpeed(DoubleSupplier random) { return 0.1125 + random.getAsDouble() * 0.225; }
    protected static double generateJumpStrength(DoubleSupplier random) { return 0.4 + random.getAsDouble() * 0.6; }
    protected abstract void randomizeAttributes(RandomSource random);

    public boolean isTamed() { return tamed; }
    public void setTamed(boolean tamed) { this.tamed = tamed; }
    public boolean canParent() { return !isVehicle() && !isPassenger() && isTamed() && !isBaby() && getHealth() >= getMaxHealth() && isInLove(); }
    protected abstract SoundEvent getAngrySound();
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (isBaby() || isFood(player.getItemInHand(hand))) return super.mobInteract(player, hand);
        // Riding never tames the horse here.
        if (!isVehicle() && !level().isClientSide()) player.startRiding(this);
        return InteractionResult.SUCCESS;
    }

    protected void addAdditionalSaveData(ValueOutput output) { super.addAdditionalSaveData(output); output.putBoolean("Tame", tamed); }
    protected void readAdditionalSaveData(ValueInput input) { super.readAdditionalSaveData(input); tamed = input.getBooleanOr("Tame", false); }
}
