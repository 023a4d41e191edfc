// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health from attributes, effects, equipment, item use, hurt, death (dropping the type's loot table) and falling.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.*;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    public int deathTime;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = Objects.requireNonNull(DefaultAttributes.getSupplier(type), () -> "no attributes for " + type);
        supplier.values.forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.STEP_HEIGHT);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return Objects.requireNonNull(attributes.get(attribute), () -> "no attribute " + attribute).getValue(); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(getMaxHealth(), health)); }
    public boolean isDeadOrDying() { return health <= 0; }
    public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    public boolean isBaby() { return false; }

    public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }
    /**
     * Every call replaces the stored instance, while the game merges a new effect with an active
     * one of the same kind and refuses effects the entity cannot be affected by.
     */
    public boolean addEffect(MobEffectInstance effect, Entity source) { activeEffects.put(effect.getEffect(), effect); return true; }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slot(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slot(hand), stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack; usedHand = hand; useItemRemaining = stack.getUseDuration(this);
    }
    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public void tick() {
        super.tick();
        if (level() instanceof ServerLevel sl) activeEffects.values().removeIf(e -> !e.tickServer(sl, this, () -> {}));
        if (isDeadOrDying()) { if (++deathTime >= 20) discard(); return; }
        if (isUsingItem()) {
            if (getItemInHand(usedHand) != useItem) useItem = ItemStack.EMPTY;
            else if (--useItemRemaining <= 0 && !level().isClientSide()) { ItemStack used = useItem; useItem = ItemStack.EMPTY; setItemInHand(usedHand, used.finishUsingItem(level(), this)); }
        }
        aiStep();
    }
    public void aiStep() {
        if (!level().isClientSide()) serverAiStep();
        if (!isNoGravity()) setDeltaMovement(getDeltaMovement().add(0, -0.08, 0));
        move(MoverType.SELF, getDeltaMovement());
        // Ground friction is fixed at 0.546 here, while the game multiplies 0.91 by the friction
        // of the block underfoot.
        double f = onGround() ? 0.546 : 0.91;
        setDeltaMovement(getDeltaMovement().multiply(f, 0.98, f));
    }
    protected void serverAiStep() {}

    /**
     * The full amount is taken every call, with no armour reduction and no cooldown after a hit as
     * in the game.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isInvulnerableTo(level, source) || isDeadOrDying()) return false;
        hurtMarked = true;
        setHealth(getHealth() - amount);
        if (isDeadOrDying()) die(source);
        else playSound(getHurtSound(source));
        return true;
    }
    public void die(DamageSource source) {
        if (isRemoved() || dead) return;
        dead = true;
        playSound(getDeathSound());
        if (level() instanceof ServerLevel sl) { dropEquipment(sl); dropCustomDeathLoot(sl, source, source.getEntity() instanceof net.minecraft.world.entity.player.Player); dropFromLootTable(sl, source); }
    }
    protected void dropFromLootTable(ServerLevel level, DamageSource source) {
        getType().getDefaultLootTable().ifPresent(key -> level.getServer().reloadableRegistries().getLootTable(key).getRandomItems(new LootParams.Builder(level)
                .withParameter(LootContextParams.THIS_ENTITY, this).withParameter(LootContextParams.ORIGIN, position()).withParameter(LootContextParams.DAMAGE_SOURCE, source)
                .withOptionalParameter(LootContextParams.ATTACKING_ENTITY, source.getEntity())
                .create(LootContextParamSets.ENTITY)).forEach(stack -> spawnAtLocation(level, stack)));
    }
    private void playSound(SoundEvent s) { if (s != null) playSound(s, getSoundVolume(), getVoicePitch()); }
    protected void dropEquipment(ServerLevel level) {}
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean killedByPlayer) {}

    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
        // The safe distance is fixed at 3 here, while the game reads it from the safe fall
        // distance attribute; for example, a 5-block fall with multiplier 1 gives ceil(2) = 2
        // damage.
        int damage = (int) Math.ceil((fallDistance - 3.0) * multiplier);
        if (damage <= 0) return false;
        if (level() instanceof ServerLevel sl) hurtServer(sl, source, damage);
        return true;
    }

    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    protected float getSoundVolume() { return 1.0F; }
    public float getVoicePitch() { return isBaby() ? 1.5F : 1.0F; }

    public boolean hasLineOfSight(Entity other) {
        if (other.level() != level()) return false;
        double dx = other.getX() - getX(), dy = other.getEyeY() - getEyeY(), dz = other.getZ() - getZ();
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            // Sight is checked by sampling four points per block against blocksMotion, while the
            // game traces a ray against block collision shapes.
            if (level().getBlockState(BlockPos.containing(getX() + dx * t, getEyeY() + dy * t, getZ() + dz * t)).blocksMotion()) return false;
        }
        return true;
    }

    protected void addAdditionalSaveData(ValueOutput output) { output.putFloat("Health", health); }
    protected void readAdditionalSaveData(ValueInput input) { health = input.getFloatOr("Health", getMaxHealth()); }
}
