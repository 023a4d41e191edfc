// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Projectile: an entity shot by an owner that reacts to hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private EntityReference<Entity> owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void setOwner(Entity owner) { this.owner = owner == null ? null : new EntityReference<>(owner); }
    public Entity getOwner() { return owner == null ? null : owner.getEntity(level(), Entity.class); }
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0075 * inaccuracy;
        Vec3 v = new Vec3(x, y, z).normalize().add(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread).scale(velocity);
        setDeltaMovement(v);
        setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z)));
        setXRot((float) Math.toDegrees(Math.atan2(v.y, Math.sqrt(v.x * v.x + v.z * v.z))));
        yRotO = getYRot(); xRotO = getXRot();
    }
    /**
     * Block hits are not passed on here, unlike Minecraft, whose onHit also calls onHitBlock for a
     * block result.
     */
    protected void onHit(HitResult result) { if (result instanceof EntityHitResult e) onHitEntity(e); }
    protected void onHitEntity(EntityHitResult result) {}
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
}
