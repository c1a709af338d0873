/*
 * An item that drinks like a honey bottle and keeps what HoneyBottleItem does once finished,
 * changing only how long use lasts and playing the generic drink sound whether the game asks for
 * the drinking or the eating sound.
 */
package com.braverel.anvilcraftalloyextension.items;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.HoneyBottleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class HoneyBerryDrinkItem extends HoneyBottleItem {

    public HoneyBerryDrinkItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // Use duration is counted in game ticks, so at 20 ticks a second this drink takes 1.2
        // seconds to finish.
        return 24; // Durata dell'animazione per bere
    }

    @Override
    public SoundEvent getDrinkingSound() {
        return SoundEvents.GENERIC_DRINK;
    }

    @Override
    public SoundEvent getEatingSound() {
        return SoundEvents.GENERIC_DRINK;
    }
}
