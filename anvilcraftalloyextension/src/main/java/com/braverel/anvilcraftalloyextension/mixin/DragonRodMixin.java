/*
 * After DragonRodItem.devourBlock finishes, puts the steel and breeze dragon rods on cooldown as
 * well, using the cooldown the target class computes for the player; the breeze rod gets half of
 * it.
 */
package com.braverel.anvilcraftalloyextension.mixin;

import com.braverel.anvilcraftalloyextension.register.ModItems;

import dev.dubhe.anvilcraft.item.DragonRodItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DragonRodItem.class)
public class DragonRodMixin {

    /**
     * TAIL injects before the method's final return, so paths that return early add no cooldown.
     */
    @Inject(method = "devourBlock", at = @At("TAIL"))
    private static void devourBlock(ServerLevel level, Player player, InteractionHand hand, BlockPos centerPos, BlockState centerState, Direction clickedSide, CallbackInfo ci) {
        int cooldown = calculateCooldown(player);
        player.getCooldowns().addCooldown(ModItems.STEEL_DRAGON_ROD.get(), cooldown);
        // Integer division rounds down, so a 25-tick cooldown becomes 12 ticks.
        player.getCooldowns().addCooldown(ModItems.BREEZE_DRAGON_ROD.get(), cooldown/2);
    }

    @Shadow
    public static int calculateCooldown(Player player) {
        return 20;
    }
}
