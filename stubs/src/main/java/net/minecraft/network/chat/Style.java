// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public record Style(Integer color, EnumSet<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    /**
     * Returns the raw RGB Integer; Minecraft's getColor returns a TextColor.
     */
    public Integer getColor() { return color; }


    public Style withColor(Integer rgb) { return new Style(rgb, formats); }

    public Style applyFormat(ChatFormatting f) {
        if (f == ChatFormatting.RESET) return EMPTY;
        if (f.getColor() != null) return withColor(f.getColor());
        EnumSet<ChatFormatting> s = EnumSet.copyOf(formats);
        s.add(f);
        return new Style(color, s);
    }
}
