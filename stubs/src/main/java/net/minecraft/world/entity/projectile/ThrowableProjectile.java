// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrowableProjectile: flies by velocity with gravity until it hits a living entity or a block.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public void tick() {
        super.tick();
        Vec3 v = getDeltaMovement(), next = position().add(v);
        Entity owner = getOwner();
        for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().expandTowards(v.x, v.y, v.z).inflate(0.3)))
            if (e != owner && e.isAlive()) { onHit(new EntityHitResult(e)); return; }
        BlockPos pos = BlockPos.containing(next.x, next.y, next.z);
        // Block hits always report the UP face here, whereas Minecraft reports the face actually
        // struck.
        if (level().getBlockState(pos).blocksMotion()) { onHit(new BlockHitResult(next, Direction.UP, pos, false)); return; }
        setPos(next);
        setDeltaMovement(v.scale(0.99).add(0, -0.03, 0));
    }
    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}
}
