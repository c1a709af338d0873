// Stand-in for AnvilCraft's handler of the vanilla totem of undying.
package dev.dubhe.anvilcraft.api.totem.handler;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class VanillaTotemHandler implements TotemHandler {
    @Override
    public boolean execute(DamageSource damageSource, LivingEntity entity, ItemStack totemItem) {
        entity.removeAllEffects();
        // Only Regeneration here; vanilla's totem also grants Absorption and Fire Resistance.
        entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900, 1));
        return true;
    }

    @Override
    public void shrink(ItemStack totemItem) {
        totemItem.shrink(1);
    }

    @Override
    public boolean canExecute(DamageSource damageSource, LivingEntity entity, ItemStack totemItem) {
        return true;
    }
}
