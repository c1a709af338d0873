/*
 * Applies as an enchantment entity effect and zeroes the target's invulnerableTime only when the
 * enchanted stack is the Storm Crossbow, so the damage cooldown does not block the next hit.
 */
package com.braverel.anvilcraftalloyextension.enchant_effect;

import com.braverel.anvilcraftalloyextension.register.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

/**
 * Removes the target's hit invulnerability, but only when the enchanted item is the Storm
 * Crossbow.
 */
public class NoDamageCoolDownEnchantEffect implements EnchantmentEntityEffect {
    @Override
    public void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 position) {
        // 只作用于风暴连弩
        if (!item.itemStack().is(ModItems.STORM_CROSSBOW.get())) {
            // Every other item returns here and leaves the cooldown unchanged.
            return;
        }
        // 取消无敌时间
        entity.invulnerableTime = 0;
    }

    /**
     * With no fields to store, the unit codec writes no data and decodes to a new instance.
     */
    public static final MapCodec<NoDamageCoolDownEnchantEffect> CODEC = MapCodec.unit(NoDamageCoolDownEnchantEffect::new);

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
