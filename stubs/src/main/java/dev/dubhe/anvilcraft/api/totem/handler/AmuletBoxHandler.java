// Stand-in for AnvilCraft's AmuletBoxHandler.
package dev.dubhe.anvilcraft.api.totem.handler;

import dev.dubhe.anvilcraft.api.amulet.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class AmuletBoxHandler implements TotemHandler {
    @Override
    public boolean execute(DamageSource damageSource, LivingEntity entity, ItemStack totemItem) {
        if (!(entity instanceof ServerPlayer player)) return false;
        AmuletManager.get(player.registryAccess()).tryRaffle(player, damageSource);
        return true;
    }

    @Override
    public void shrink(ItemStack totemItem) {
        totemItem.shrink(1);
    }

    @Override
    public boolean canExecute(DamageSource damageSource, LivingEntity entity, ItemStack totemItem) {
        return entity instanceof ServerPlayer;
    }
}
