/*
 * Throws a PearlProjectileEntity along the player's look, carrying a one-item copy of the held
 * stack, and takes one item unless the player is in creative mode.
 */
package com.braverel.anvilcraftalloyextension.items;

import com.braverel.anvilcraftalloyextension.entitys.PearlProjectileEntity;
import com.braverel.anvilcraftalloyextension.register.ModEntitys;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like a snowball; the thrown pearl carries one of this stack.
 */
public class PearlItem extends Item {
    public PearlItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);
        // Only the server spawns the projectile, but both sides shrink the stack so the client's
        // view of the hand stays in step.
        if (!level.isClientSide()) {
            PearlProjectileEntity pearl = new PearlProjectileEntity(ModEntitys.PEARL_PROJECTILE.get(), player, level);
            pearl.setItem(stack.copyWithCount(1));
            pearl.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(pearl);
        }
        if (!player.isCreative()) {
            stack.shrink(1);
        }
        // sidedSuccess reports success on the client, which swings the arm, and consume on the
        // server.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
