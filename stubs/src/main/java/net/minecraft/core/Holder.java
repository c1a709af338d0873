// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    default ResourceKey<T> getKey() { return unwrapKey().orElse(null); }

    default boolean is(ResourceKey<T> key) { return key.equals(getKey()); }

    default boolean is(TagKey<T> tag) {
        Registry<?> r = getKey() == null ? null : BuiltInRegistries.REGISTRY.get(getKey().registry());
        return r != null && r.isTagged(tag.location(), getKey().location());
    }


    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }

    class Reference<T> implements Holder<T> {
        private final Registry<T> owner;
        private final ResourceKey<T> key;
        private T value;

        public Reference(Registry<T> owner, ResourceKey<T> key) { this.owner = owner; this.key = key; }

        public ResourceKey<T> key() { return key; }

        public T value() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry " + owner.key().location());
            return value;
        }

        public void bindValue(T value) { this.value = value; }

        public boolean isBound() { return value != null; }

        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }

        public boolean is(TagKey<T> tag) { return owner.isTagged(tag.location(), key.location()); }

        public boolean equals(Object o) { return o instanceof Holder<?> h && key.equals(h.getKey()); }

        public int hashCode() { return key.hashCode(); }
    }
}
