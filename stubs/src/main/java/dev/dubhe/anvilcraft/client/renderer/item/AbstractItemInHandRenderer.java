// Stand-in for AnvilCraft's AbstractItemInHandRenderer.
package dev.dubhe.anvilcraft.client.renderer.item;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.item.*;

public abstract class AbstractItemInHandRenderer {
    protected final ItemRenderer itemRenderer;
    protected final IItemRenderer renderer;
    protected ItemStack mainHandItem = ItemStack.EMPTY;
    protected ItemStack offHandItem = ItemStack.EMPTY;

    protected AbstractItemInHandRenderer(ItemRenderer itemRenderer, IItemRenderer renderer) {
        this.itemRenderer = itemRenderer;
        this.renderer = renderer;
    }
}
