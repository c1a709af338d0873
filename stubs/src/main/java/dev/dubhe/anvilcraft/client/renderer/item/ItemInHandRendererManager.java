// Stand-in for AnvilCraft's ItemInHandRendererManager.
package dev.dubhe.anvilcraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import dev.dubhe.anvilcraft.api.item.IExtraItemDisplay;
import dev.dubhe.anvilcraft.block.item.HasMobBlockItem;
import dev.dubhe.anvilcraft.init.item.ModItems;
import net.minecraft.client.renderer.entity.ItemRenderer;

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
