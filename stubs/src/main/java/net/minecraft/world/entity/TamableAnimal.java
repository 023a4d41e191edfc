// Stand-in for Minecraft's net.minecraft.world.entity.TamableAnimal: an animal a player can tame, own and order to sit.
package net.minecraft.world.entity;

import net.minecraft.core.UUIDUtil;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private boolean tame, orderedToSit;
    private EntityReference<LivingEntity> owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean isTame() { return tame; }
    /**
     * applyTamingSideEffects is ignored here, while the game uses it to apply the tamed attribute
     * changes.
     */
    public void setTame(boolean tame, boolean applyTamingSideEffects) { this.tame = tame; }
    /**
     * Only the owner is stored here, while the game also triggers the tame-animal advancement for
     * a server player.
     */
    public void tame(Player player) { setTame(true, true); owner = new EntityReference<>(player); }
    public EntityReference<LivingEntity> getOwnerReference() { return owner; }
    public void setOwnerReference(EntityReference<LivingEntity> owner) { this.owner = owner; }
    public LivingEntity getOwner() { return owner == null ? null : owner.getEntity(level(), LivingEntity.class); }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean sit) { this.orderedToSit = sit; }

    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putBoolean("Tame", tame);
        output.putBoolean("Sitting", orderedToSit);
        if (owner != null) output.store("Owner", UUIDUtil.CODEC, owner.getUUID());
    }
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        tame = input.getBooleanOr("Tame", false);
        orderedToSit = input.getBooleanOr("Sitting", false);
        owner = input.read("Owner", UUIDUtil.CODEC).map(EntityReference<LivingEntity>::new).orElse(null);
    }
}
