// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrowableItemProjectile: a thrown projectile shown as an item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    protected abstract Item getDefaultItem();
    /**
     * Always a fresh default stack here, unlike Minecraft, which keeps the thrown stack.
     */
    public ItemStack getItem() { return new ItemStack(getDefaultItem()); }
}
