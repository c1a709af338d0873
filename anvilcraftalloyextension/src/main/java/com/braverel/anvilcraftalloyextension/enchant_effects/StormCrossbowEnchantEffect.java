/*
 * Clears the damage-immunity window on a living entity hit with the storm crossbow. The effect
 * does nothing when the enchanted item is any other item.
 */
package com.braverel.anvilcraftalloyextension.enchant_effects;

import com.braverel.anvilcraftalloyextension.register.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public class StormCrossbowEnchantEffect implements EnchantmentEntityEffect {
    @Override
    public void apply(ServerLevel serverLevel, int enchantmentLevel, EnchantedItemInUse enchantedItemInUse, Entity entity, Vec3 vec3) {
        if (enchantedItemInUse.itemStack().is(ModItems.STORM_CROSSBOW)) {
            if (entity instanceof LivingEntity livingEntity) {
                // Setting invulnerableTime to 0 lets the next hit deal damage immediately, instead
                // of being absorbed by the immunity frames that follow a hurt.
                livingEntity.invulnerableTime = 0;
            }
        }
    }

    public static final MapCodec<StormCrossbowEnchantEffect> CODEC = MapCodec.unit(StormCrossbowEnchantEffect::new);

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
