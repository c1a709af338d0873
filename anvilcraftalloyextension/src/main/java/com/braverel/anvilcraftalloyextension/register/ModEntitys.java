/*
 * Registers the pearl projectile's entity type in the anvilcraft_alloyextension namespace through
 * a deferred register; PEARL_PROJECTILE is the holder other code uses to reach the type once
 * registration has run.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.entitys.PearlProjectileEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntitys {
    public static final DeferredRegister<EntityType<?>> ENTITYS = DeferredRegister.create(Registries.ENTITY_TYPE, "anvilcraft_alloyextension");

    /**
     * MISC is the category vanilla uses for non-mob entities such as projectiles, and the 0.25
     * sizing gives a hitbox a quarter block wide and tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PearlProjectileEntity>> PEARL_PROJECTILE =
            ENTITYS.register("pearl_projectile", () -> EntityType.Builder.<PearlProjectileEntity>of(PearlProjectileEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F)
                    .build("pearl_projectile"));
}
