// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Snowball: a thrown snowball that breaks when it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Snowball extends ThrowableItemProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) { super(type, level); }

    protected Item getDefaultItem() { return Items.SNOWBALL; }

    /**
     * Hits deal no damage here, unlike Minecraft, where snowballs hurt blazes.
     */
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!level().isClientSide()) discard();
    }
}
