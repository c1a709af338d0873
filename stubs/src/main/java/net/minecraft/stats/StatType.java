// Stand-in for Minecraft's StatType.
package net.minecraft.stats;

import java.util.*;

public record StatType<T>(String name, Map<T, Stat<T>> stats) {
    public StatType(String name) { this(name, new IdentityHashMap<>()); }

    public Stat<T> get(T value) { return stats.computeIfAbsent(value, v -> new Stat<>(this, v)); }
}
