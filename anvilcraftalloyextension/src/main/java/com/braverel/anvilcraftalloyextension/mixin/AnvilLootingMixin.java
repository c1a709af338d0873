/*
 * Injects at the head of AnvilEventListener.dropItems to change loot for kills by a falling breeze
 * anvil. When enableKiller is false and the builder's direct attacking entity is a falling block
 * whose state is BREEZE_ANVIL_BLOCK, the call is repeated with enableKiller set to true and the
 * original call is cancelled.
 */
package com.braverel.anvilcraftalloyextension.mixin;

import com.braverel.anvilcraftalloyextension.register.ModBlocks;

import dev.dubhe.anvilcraft.event.anvil.AnvilEventListener;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilEventListener.class)
abstract class AnvilLootingMixin {
    @Shadow
    private static void dropItems(ServerLevel level, LivingEntity entity, Vec3 pos, double rate, LootParams.Builder builder, boolean enableKiller, boolean enableLooting5) {
    }

    @Inject
    (method = "dropItems", at = @At("HEAD"), cancellable = true)
    private static void onDropItems(ServerLevel level, LivingEntity entity, Vec3 pos, double rate, LootParams.Builder builder, boolean enableKiller, boolean enableLooting5, CallbackInfo ci) {
        // The repeated call re-enters this injector with enableKiller true, so this early return
        // stops recursion and lets that call run normally.
        if(enableKiller){
            return;
        }
        Entity directEntity = builder.getParameter(LootContextParams.DIRECT_ATTACKING_ENTITY);
        if(directEntity instanceof FallingBlockEntity fallEntity) {
            // A falling breeze anvil drops loot as if a killer were present
            if (fallEntity.getBlockState().is(ModBlocks.BREEZE_ANVIL_BLOCK.get())) {
                dropItems(level, entity, pos, rate, builder, true, enableLooting5);
                ci.cancel();
            }
        }

    }
}
