/*
 * Draws the gauntlet's stored totems in a single row inside the item tooltip, with its size fixed
 * from the count taken at construction.
 */
package com.braverel.anvilcraftalloyextension.some_else;

import com.braverel.anvilcraftalloyextension.components.TotemGauntletComponent;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TotemGauntletTooltipRender implements ClientTooltipComponent {
    private final List<ItemStack> totems;

    private final int width;
    private final int height;

    public TotemGauntletTooltipRender(TotemGauntletComponent contents) {
        this.totems = contents.items();

        // Each totem adds 9 pixels, plus a 5 pixel margin. Three totems give a width of 32, and
        // the height is 16 for one row or 0 when empty.
        this.width = 5 + totems.size() * 9;
        this.height = (totems.isEmpty() ? 0 : 1) * 16;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth(Font font) {
        return this.width;
    }

    @Override
    public void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
        int totemNum = this.totems.size();
        int itemY = y - 2;
        for (int i = 0; i < totemNum; i++) {
            // Icons are placed 9 pixels apart, so the 16 pixel item icons overlap; empty stacks
            // are skipped but keep their slot.
            int itemX = x - 1 + i * 9;
            ItemStack stack = this.totems.get(i);
            if (!stack.isEmpty()) {
                guiGraphics.renderItem(stack, itemX, itemY);
                guiGraphics.renderItemDecorations(font, stack, itemX, itemY);
            }
        }
    }
}
