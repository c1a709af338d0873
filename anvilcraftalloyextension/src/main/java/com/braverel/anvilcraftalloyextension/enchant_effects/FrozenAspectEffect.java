/*
 * Inflicts the mod's frozen effect on a living entity that the enchantment hits. The duration and
 * strength both scale with the enchantment level. addFrozenEffect is public and static, so callers
 * can apply the same scaling without going through apply.
 */
package com.braverel.anvilcraftalloyextension.enchant_effects;

import com.braverel.anvilcraftalloyextension.register.ModEffects;
import com.mojang.serialization.MapCodec;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public class FrozenAspectEffect implements EnchantmentEntityEffect {
    @Override
    public void apply(ServerLevel serverLevel, int enchantmentLevel, EnchantedItemInUse enchantedItemInUse, Entity entity, Vec3 vec3) {
        // Non-living entities cannot hold effects, so they are skipped.
        if (entity instanceof LivingEntity livingEntity) {
            addFrozenEffect(livingEntity, enchantmentLevel);
        }
    }

    /**
     * An amplifier of 0 or less adds nothing.
     */
    public static void addFrozenEffect(LivingEntity target, int amplifier) {
        if (amplifier > 0) {
            // The duration is amplifier × 4 seconds at 20 ticks per second. For example, level 2
            // gives 160 ticks at effect amplifier 1, because the effect amplifier is zero-based.
            target.addEffect(new MobEffectInstance(ModEffects.FROZEN_EFFECT, amplifier * 4 * 20, amplifier - 1));
        }
    }

    public static final MapCodec<FrozenAspectEffect> CODEC = MapCodec.unit(FrozenAspectEffect::new);

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
