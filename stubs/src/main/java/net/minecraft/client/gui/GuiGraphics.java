// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import net.minecraft.world.item.*;

public class GuiGraphics {
    /**
     * Draws nothing in this stub, unlike Minecraft, which renders the stack.
     */
    public void renderItem(ItemStack stack, int x, int y) {
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
    }
}
