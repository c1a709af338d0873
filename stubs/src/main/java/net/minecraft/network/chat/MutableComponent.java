// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

    public String getKey() { return text; }

    public Object[] getArgs() { return args == null ? new Object[0] : args; }

    public String getString() { return text + String.join("", siblings.stream().map(Component::getString).toList()); }

    public Style getStyle() { return style; }


    public MutableComponent append(Component c) { siblings.add(c); return this; }

    public MutableComponent withStyle(ChatFormatting... formats) { for (ChatFormatting f : formats) style = style.applyFormat(f); return this; }

    public MutableComponent withColor(int rgb) { style = style.withColor(rgb); return this; }

    /**
     * Gives only the plain text. Minecraft's toString prints the contents, style and siblings in a
     * debug form.
     */
    public String toString() { return getString(); }
}
