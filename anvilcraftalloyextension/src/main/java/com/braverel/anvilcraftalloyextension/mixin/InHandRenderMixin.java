/*
 * Replaces the in-hand render dispatch of ItemInHandRendererManager so the totem gauntlet is
 * treated like a crab claw. Each call checks what the player holds and passes the same arguments
 * to up to three shadowed renderers in turn: the crab claw renderer, the mob-holding block item
 * renderer and the extra-display renderer. The checks are independent, so one call can run more
 * than one of them.
 */
package com.braverel.anvilcraftalloyextension.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.dubhe.anvilcraft.api.item.IExtraItemDisplay;
import dev.dubhe.anvilcraft.block.item.HasMobBlockItem;
import dev.dubhe.anvilcraft.client.renderer.item.AbstractItemInHandRenderer;
import dev.dubhe.anvilcraft.client.renderer.item.CrabClawItemInHandRenderer;
import dev.dubhe.anvilcraft.client.renderer.item.HasMobBlockItemRenderer;
import dev.dubhe.anvilcraft.client.renderer.item.IExtraItemDisplayRenderer;
import dev.dubhe.anvilcraft.client.renderer.item.IItemRenderer;
import dev.dubhe.anvilcraft.client.renderer.item.ItemInHandRendererManager;
import dev.dubhe.anvilcraft.init.item.ModItems;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemInHandRendererManager.class)
public class InHandRenderMixin extends AbstractItemInHandRenderer{
    /**
     * Exists only because the class extends AbstractItemInHandRenderer, whose constructor takes
     * these arguments.
     */
    protected InHandRenderMixin(ItemRenderer itemRenderer, IItemRenderer renderer) {
        super(itemRenderer, renderer);
    }

    /**
     * Shadowed fields resolve to the target class's own renderer instances, so no renderers are
     * created here.
     */
    @Shadow
    public CrabClawItemInHandRenderer crabClawItemRenderer;
    @Shadow
    public IExtraItemDisplayRenderer extraItemRenderer;
    @Shadow
    public HasMobBlockItemRenderer hasMobBlockItemRenderer;

    // The totem gauntlet counts as a crab claw for the off-hand rendering check
    @Overwrite
    public void render(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand, float swingProgress, ItemStack stack, float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, CallbackInfo ci) {
        // The gauntlet's item registry is written fully qualified because the imported ModItems
        // already names the base mod's registry.
        boolean flagMain = mainHandItem.is(ModItems.CRAB_CLAW.get()) || mainHandItem.is(com.braverel.anvilcraftalloyextension.register.ModItems.TOTEM_GAUNTLET.get());
        boolean flagOff = offHandItem.is(ModItems.CRAB_CLAW.get()) || offHandItem.is(com.braverel.anvilcraftalloyextension.register.ModItems.TOTEM_GAUNTLET.get());
        // The crab claw renderer runs only when the off hand holds a claw or gauntlet and the main
        // hand holds neither. It is skipped when each hand holds one, or when only the main hand
        // does. It still receives whichever hand and stack is currently being drawn.
        if (flagOff && !flagMain) {
            this.crabClawItemRenderer.render(
                    player,
                    partialTicks,
                    pitch,
                    hand,
                    swingProgress,
                    stack,
                    equippedProgress,
                    poseStack,
                    buffer,
                    combinedLight, ci
            );
        }
        // This check depends on the stack being drawn rather than on the hands, and it runs even
        // when the crab claw branch above already ran.
        if (stack.getItem() instanceof HasMobBlockItem) {
            this.hasMobBlockItemRenderer.render(
                    player,
                    partialTicks,
                    pitch,
                    hand,
                    swingProgress,
                    stack,
                    equippedProgress,
                    poseStack,
                    buffer,
                    combinedLight, ci
            );
        }
        if (stack.getItem() instanceof IExtraItemDisplay)
            this.extraItemRenderer.render(player, partialTicks, pitch, hand, swingProgress, stack, equippedProgress, poseStack, buffer, combinedLight, ci);
    }
}
