// Stand-in for Minecraft's Pack.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;

public record Pack(String getId, PackType type, Component getTitle, PackSource source, boolean isRequired, Position getDefaultPosition) {
    public enum Position { TOP, BOTTOM }
}
