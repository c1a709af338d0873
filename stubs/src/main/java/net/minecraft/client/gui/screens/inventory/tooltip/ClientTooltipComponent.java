// Stand-in for Minecraft's ClientTooltipComponent.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.*;

public interface ClientTooltipComponent {
    int getHeight();

    int getWidth(Font font);

    default void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
    }
}
