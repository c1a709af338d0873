/*
 * Exposes LivingEntity's jumping field through a generated getter, reached by casting an entity to
 * this interface.
 */
package com.braverel.anvilcraftalloyextension.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LivingEntity.class)
public interface LivingJumpAccessorMixin {
    @Accessor
    boolean getJumping();
}
