// Stand-in for Minecraft's MappedRegistry.
package net.minecraft.core;

import net.minecraft.resources.*;

public class MappedRegistry<T> extends Registry<T> {
    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { super(key); }
}
