// Stand-in for AnvilCraft's ItemInHandRendererManager.
package dev.dubhe.anvilcraft.client.renderer.item;

import com.mojang.blaze3d.vertex.*;
import dev.dubhe.anvilcraft.api.item.*;
import dev.dubhe.anvilcraft.block.item.*;
import dev.dubhe.anvilcraft.init.item.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class ItemInHandRendererManager extends AbstractItemInHandRenderer {
    public CrabClawItemInHandRenderer crabClawItemRenderer = new CrabClawItemInHandRenderer();
    public IExtraItemDisplayRenderer extraItemRenderer = new IExtraItemDisplayRenderer();
    public HasMobBlockItemRenderer hasMobBlockItemRenderer = new HasMobBlockItemRenderer();

    public ItemInHandRendererManager(ItemRenderer itemRenderer, IItemRenderer renderer) {
        super(itemRenderer, renderer);
    }

    public void render(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand, float swingProgress, ItemStack stack, float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, CallbackInfo ci) {
        if (offHandItem.is(ModItems.CRAB_CLAW.get()) && !mainHandItem.is(ModItems.CRAB_CLAW.get()))
            crabClawItemRenderer.render(player, partialTicks, pitch, hand, swingProgress, stack, equippedProgress, poseStack, buffer, combinedLight, ci);
        if (stack.getItem() instanceof HasMobBlockItem)
            hasMobBlockItemRenderer.render(player, partialTicks, pitch, hand, swingProgress, stack, equippedProgress, poseStack, buffer, combinedLight, ci);
        if (stack.getItem() instanceof IExtraItemDisplay)
            extraItemRenderer.render(player, partialTicks, pitch, hand, swingProgress, stack, equippedProgress, poseStack, buffer, combinedLight, ci);
    }
}
