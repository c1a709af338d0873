// Stand-in for Minecraft's MobEffectCategory.
package net.minecraft.world.effect;

import net.minecraft.*;

public enum MobEffectCategory {
    BENEFICIAL(ChatFormatting.BLUE), HARMFUL(ChatFormatting.RED), NEUTRAL(ChatFormatting.BLUE);

    private final ChatFormatting tooltipFormatting;

    MobEffectCategory(ChatFormatting f) { this.tooltipFormatting = f; }
    public ChatFormatting getTooltipFormatting() { return tooltipFormatting; }
}
