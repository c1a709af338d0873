// Stand-in for AnvilCraft's TotemHandler.
package dev.dubhe.anvilcraft.api.totem.handler;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface TotemHandler {
    boolean execute(DamageSource damageSource, LivingEntity entity, ItemStack totemItem);

    void shrink(ItemStack totemItem);

    boolean canExecute(DamageSource damageSource, LivingEntity entity, ItemStack totemItem);
}
