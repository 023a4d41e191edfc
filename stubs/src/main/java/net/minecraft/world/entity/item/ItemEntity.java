// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity: a dropped item stack falling or lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int age;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) { this(EntityType.ITEM, level); setPos(x, y, z); this.item = item; }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public ItemStack getItem() { return item; }
    public void tick() {
        super.tick();
        if (item.isEmpty() || ++age >= 6000) { discard(); return; }
        if (!isNoGravity()) setDeltaMovement(getDeltaMovement().add(0, -0.04, 0));
        move(MoverType.SELF, getDeltaMovement());
        // Uses 0.588 on any ground, while Minecraft scales by the block's friction.
        double f = onGround() ? 0.588 : 0.98;
        setDeltaMovement(getDeltaMovement().multiply(f, 0.98, f));
    }
    /**
     * Any damage removes it, while Minecraft's item has 5 health and ignores some damage.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { discard(); return true; }
    protected void addAdditionalSaveData(ValueOutput output) { output.putInt("Age", age); if (!item.isEmpty()) output.store("Item", ItemStack.CODEC, item); }
    protected void readAdditionalSaveData(ValueInput input) { age = input.getIntOr("Age", 0); item = input.read("Item", ItemStack.CODEC).orElse(ItemStack.EMPTY); }
}
