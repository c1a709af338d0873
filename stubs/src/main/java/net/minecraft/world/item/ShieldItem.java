// Stand-in for Minecraft's ShieldItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) { super(properties); }

    /**
     * Minecraft's shield also returns BLOCK from getUseAnimation, which is not overridden here.
     */
    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }
}
