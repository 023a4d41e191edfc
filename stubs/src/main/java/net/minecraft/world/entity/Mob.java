// Stand-in for Minecraft's net.minecraft.world.entity.Mob: goals run each server tick, target, melee hit, last attacker, despawning far from players, equipment drops, persistence and the mob spawn rule.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected final PathNavigation navigation = new PathNavigation(this);
    protected int xpReward;
    private LivingEntity target, lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private boolean persistenceRequired;
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.isClientSide()) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE); }
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        return level.getBlockState(pos.below()).blocksMotion();
    }

    protected void registerGoals() {}
    public GoalSelector getGoalSelector() { return goalSelector; }
    public GoalSelector getTargetSelector() { return targetSelector; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public void setPersistenceRequired() { persistenceRequired = true; }
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }
    /** Removed when no player of its level is within 128 blocks and removeWhenFarAway(distance to the nearest) says so. */
    public void checkDespawn() {
        double distance = ((ServerLevel) level()).players().stream().mapToDouble(this::distanceTo).min().orElse(Double.MAX_VALUE);
        // Persistence is never checked here, so setPersistenceRequired does not stop despawning,
        // while the game keeps persistent mobs and also despawns at random beyond 32 blocks.
        if (distance > 128 && removeWhenFarAway(distance)) discard();
    }
    /** The living entity that last hurt this mob, remembered for 100 ticks. */
    public LivingEntity getLastHurtByMob() { return tickCount - lastHurtByMobTimestamp < 100 ? lastHurtByMob : null; }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!super.hurtServer(level, source, amount)) return false;
        if (source.getEntity() instanceof LivingEntity by) { lastHurtByMob = by; lastHurtByMobTimestamp = tickCount; }
        return true;
    }
    public boolean doHurtTarget(ServerLevel level, Entity target) { return target.hurtServer(level, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }

    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnData) { return spawnData; }
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {}
    public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean killedByPlayer) {
        dropChances.forEach((slot, chance) -> {
            ItemStack stack = getItemBySlot(slot);
            // Only the chance is rolled here, while the game also damages the dropped item unless
            // its chance is above 1.
            if (!stack.isEmpty() && random.nextFloat() < chance) { spawnAtLocation(level, stack); setItemSlot(slot, ItemStack.EMPTY); }
        });
    }

    public final InteractionResult interact(Player player, InteractionHand hand) { return isAlive() ? mobInteract(player, hand) : InteractionResult.PASS; }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    /** Despawn check once a second, then the target selector, the goal selector and the mob's own step. */
    protected void serverAiStep() {
        if (tickCount % 20 == 0) checkDespawn();
        if (isRemoved()) return;
        targetSelector.tick();
        goalSelector.tick();
        customServerAiStep((ServerLevel) level());
    }
    protected void customServerAiStep(ServerLevel level) {}
    protected SoundEvent getAmbientSound() { return null; }
}
