// Stand-in for Minecraft's Pack.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.*;
import net.minecraft.server.packs.*;

public record Pack(String getId, PackType type, Component getTitle, PackSource source, boolean isRequired, Position getDefaultPosition) {
    public enum Position { TOP, BOTTOM }
}
