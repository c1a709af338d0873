// Stand-in for NeoForge's ItemAbility.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.concurrent.*;

public record ItemAbility(String name) {
    private static final Map<String, ItemAbility> ALL = new ConcurrentHashMap<>();

    public static ItemAbility get(String name) { return ALL.computeIfAbsent(name, ItemAbility::new); }
}
