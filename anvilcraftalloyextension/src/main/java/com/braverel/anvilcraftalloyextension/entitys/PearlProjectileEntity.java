/*
 * A thrown projectile that carries the pearl item and drops it back into the world when it lands.
 * On the server, hitting a block or an entity spawns the projectile's current stack as an item
 * entity at its position and then removes the projectile. An entity hit also deals 4 thrown
 * damage, credited to whoever threw it. The three constructors mirror the parent's: type and level
 * only, a fixed world position, or launched by a living entity.
 */
package com.braverel.anvilcraftalloyextension.entitys;

import com.braverel.anvilcraftalloyextension.register.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class PearlProjectileEntity extends ThrowableItemProjectile {

    public PearlProjectileEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public PearlProjectileEntity(EntityType<? extends ThrowableItemProjectile> entityType, double xPos, double yPos, double zPos, Level level) {
        super(entityType, xPos, yPos, zPos, level);
    }

    public PearlProjectileEntity(EntityType<? extends ThrowableItemProjectile> entityType, LivingEntity livingEntity, Level level) {
        super(entityType, livingEntity, level);
    }

    @Override
    protected Item getDefaultItem() {
        // Sets the stack the projectile starts with, so getItem() returns this item unless another
        // stack was set. That stack is what gets rendered and dropped on impact.
        return ModItems.PEARL.get();
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        // Spawning the drop and discarding the projectile happen only on the server. Clients see
        // both through normal entity syncing.
        if (!this.level().isClientSide()) {
            ItemEntity itemEntity = new ItemEntity(
                    this.level(),
                    this.getX(),
                    this.getY(),
                    this.getZ(),
                    this.getItem()
            );
            this.level().addFreshEntity(itemEntity);
            this.discard();
        }
        super.onHitBlock(result);
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        if (!this.level().isClientSide()) {
            ItemEntity itemEntity = new ItemEntity(
                    this.level(),
                    this.getX(),
                    this.getY(),
                    this.getZ(),
                    this.getItem()
            );
            // Flat 4 damage from the thrown source, with the owner passed in so the hit is
            // credited to the thrower.
            result.getEntity().hurt(
                    this.damageSources().thrown(this, this.getOwner()),
                    4f
            );
            this.level().addFreshEntity(itemEntity);
            this.discard();
        }
        super.onHitEntity(result);
    }
}
