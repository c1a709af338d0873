// Stand-in for AnvilCraft's IExtraItemDisplayRenderer.
package dev.dubhe.anvilcraft.client.renderer.item;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class IExtraItemDisplayRenderer implements IItemRenderer {
    /**
     * Draws nothing in this stub, unlike AnvilCraft's renderer.
     */
    @Override
    public void render(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand, float swingProgress, ItemStack stack, float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, CallbackInfo ci) {
    }
}
