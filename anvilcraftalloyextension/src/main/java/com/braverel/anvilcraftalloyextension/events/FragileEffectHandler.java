/*
 * Raises incoming damage for entities under the fragile effect by scaling the pending damage
 * before it is applied.
 */
package com.braverel.anvilcraftalloyextension.events;

import com.braverel.anvilcraftalloyextension.register.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "anvilcraft_alloyextension")
public class FragileEffectHandler {
    @SubscribeEvent
    public static void WhenHurt(LivingDamageEvent.Pre event){
        LivingEntity targetEntity = event.getEntity();
        MobEffectInstance effect = targetEntity.getEffect(ModEffects.FRAGILE_EFFECT);
        if (effect == null) return;
        int amplifier = effect.getAmplifier();
        // Each amplifier step adds 20%. Amplifier 0 gives 1.2 and amplifier 2 gives 1.6, so 10
        // damage at amplifier 1 becomes 10 × 1.4 = 14.
        float boost = 1.0f + (amplifier + 1) * 0.2f;
        // Reads the new damage rather than the original, so changes made by earlier listeners are
        // kept and then multiplied.
        float originDamage = event.getNewDamage();
        float boostDamage = originDamage * boost;
        event.setNewDamage(boostDamage);
    }
}
