// Stand-in for Minecraft's PackSource.
package net.minecraft.server.packs.repository;

import java.util.function.*;
import net.minecraft.network.chat.*;

public record PackSource(UnaryOperator<Component> decorator, boolean shouldAddAutomatically) {
    public static PackSource create(UnaryOperator<Component> decorator, boolean shouldAddAutomatically) { return new PackSource(decorator, shouldAddAutomatically); }
}
