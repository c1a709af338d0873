/*
 * Lets a totem gauntlet act as a totem by delegating to the handler registered for its most
 * recently stored totem. execute looks up that handler in the TotemManager map and runs it, shrink
 * may pop that same last entry, and canExecute reports whether anything is stored. The random
 * source used by shrink is shared state, replaced with the entity's random each time a stored
 * totem matches a registered handler.
 */
package com.braverel.anvilcraftalloyextension.some_else;

import com.braverel.anvilcraftalloyextension.components.TotemGauntletComponent;
import com.braverel.anvilcraftalloyextension.configs.ServerConfig;
import com.braverel.anvilcraftalloyextension.register.ModComponent;

import dev.dubhe.anvilcraft.api.amulet.AmuletManager;
import dev.dubhe.anvilcraft.api.totem.TotemManager;
import dev.dubhe.anvilcraft.api.totem.handler.AmuletBoxHandler;
import dev.dubhe.anvilcraft.api.totem.handler.TotemHandler;

import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class TotemGauntletHandler extends AmuletBoxHandler {
    private RandomSource random = RandomSource.create();

    @Override
    public boolean execute(DamageSource damageSource, LivingEntity entity, ItemStack totemItem) {
        Map<Item, TotemHandler> totemMap = TotemManager.INSTANCE.getTotemMap();
        TotemGauntletComponent contents = totemItem.getOrDefault(ModComponent.TOTEM_GAUNTLET_CONTENTS, TotemGauntletComponent.EMPTY);
        List<ItemStack> totems = contents.items();
        if (!totems.isEmpty()) {
            for (Item item : totemMap.keySet()) {
                // Checks only the last stored totem, the same entry pop removes; returns false if
                // no registered item matches it.
                if (totems.getLast().is(item)) {
                    boolean succeed = totemMap.get(item).execute(damageSource, entity, totems.getLast());
                    // Only a successful save of a server player triggers the amulet raffle.
                    if (succeed && entity instanceof ServerPlayer player) {
                        AmuletManager.get(player.registryAccess()).tryRaffle(
                                player, damageSource
                        );
                    }
                    this.random = entity.getRandom();
                    return succeed;
                }
            }
        }
        return false;
    }

    @Override
    public void shrink(ItemStack totemItem) {
        // The configured chance is the chance of keeping the totem. nextFloat is in [0,1), so 0
        // always consumes one and 1 never does; with 0.25, a roll of 0.1 returns early and a roll
        // of 0.6 pops.
        if (random.nextFloat() < ServerConfig.TOTEM_GAUNTLET_CHANCE.get()) return;
        TotemGauntletComponent contents = totemItem.getOrDefault(ModComponent.TOTEM_GAUNTLET_CONTENTS, TotemGauntletComponent.EMPTY);
        TotemGauntletComponent.Mutable mutable = contents.mutable();
        mutable.pop();
        totemItem.set(ModComponent.TOTEM_GAUNTLET_CONTENTS, mutable.immutable());
    }

    @Override
    public boolean canExecute(DamageSource damageSource, LivingEntity entity, ItemStack totemItem) {
        return !totemItem.getOrDefault(ModComponent.TOTEM_GAUNTLET_CONTENTS, TotemGauntletComponent.EMPTY).mutable().isEmpty();
    }
}
