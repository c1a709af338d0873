// Stand-in for Minecraft's HoneyBottleItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

/**
 * Leaves no glass bottle and cures no poison, unlike the game.
 */
public class HoneyBottleItem extends Item {
    public HoneyBottleItem(Properties properties) { super(properties); }

    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 40; }
}
