/*
 * Makes any main-hand item that carries the critical-hit enchantment always land a critical hit,
 * at a 1.5x damage multiplier, with sweeping left enabled.
 */
package com.braverel.anvilcraftalloyextension.events;

import com.braverel.anvilcraftalloyextension.register.ModEnchantments;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

@EventBusSubscriber(modid = "anvilcraft_alloyextension")
public class CriticalHitHandler {

    @SubscribeEvent
    public static void whenTryCriticalHit(CriticalHitEvent event){
        Player player = event.getEntity();
        Level level = player.level();

        ItemStack stack = player.getMainHandItem();
        int criticalHitLevel = stack.getEnchantmentLevel(level.registryAccess().holderOrThrow(ModEnchantments.CRITICAL_HIT));
        // The level only turns the effect on: levels 1 and 3 behave the same. Without the
        // enchantment the event is left untouched, so vanilla crit rules apply.
        if (criticalHitLevel > 0){
            event.setCriticalHit(true);
            event.setDamageMultiplier(1.5f);
            event.setDisableSweep(false);
        }
    }
}
