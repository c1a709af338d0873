// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private Holder<R> holder;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }

    void bind(Holder<R> holder) { this.holder = holder; }

    @SuppressWarnings("unchecked")
    private Holder<R> holder() {
        if (holder == null) {
            Registry<R> reg = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
            holder = reg == null ? null : reg.getHolder(key).filter(Holder.Reference::isBound).orElse(null);
            if (holder == null) throw new NullPointerException("Trying to access unbound value: " + key);
        }
        return holder;
    }

    public R value() { return holder().value(); }

    @SuppressWarnings("unchecked")
    public T get() { return (T) value(); }

    public ResourceKey<R> getKey() { return key; }

    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }

    public Holder<R> getDelegate() { return holder(); }

    @Override public boolean equals(Object o) { return o instanceof Holder<?> h && key.equals(h.getKey()); }

    @Override public int hashCode() { return key.hashCode(); }

    @Override public String toString() { return "DeferredHolder{" + key + "}"; }
}
