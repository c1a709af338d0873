// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>(), pending = new HashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new HashMap<>();
    private final Map<ResourceLocation, List<String>> tags = new HashMap<>();
    private final Map<ResourceLocation, Set<ResourceLocation>> tagCache = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registerForHolder(registry, id, value); return value; }

    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) { return registry.register(ResourceKey.create(registry.key, id), value); }

    /**
     * This stub has no frozen check and accepts registrations at any time, unlike Minecraft's
     * MappedRegistry, which throws once the registry is frozen.
     */
    public Holder.Reference<T> register(ResourceKey<T> k, T value) {
        if (byId.containsKey(k.location())) throw new IllegalStateException("Duplicate registration of " + k);
        Holder.Reference<T> h = getOrCreateHolderOrThrow(k);
        h.bindValue(value);
        byId.put(k.location(), pending.remove(k.location()));
        byValue.put(value, h);
        tagCache.clear();
        return h;
    }

    public Holder.Reference<T> getOrCreateHolderOrThrow(ResourceKey<T> k) {
        return byId.containsKey(k.location()) ? byId.get(k.location()) : pending.computeIfAbsent(k.location(), l -> new Holder.Reference<>(this, k));
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public T get(ResourceLocation id) { Holder.Reference<T> h = byId.get(id); return h == null ? null : h.value(); }

    public T get(ResourceKey<T> k) { return get(k.location()); }

    public ResourceLocation getKey(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.key().location(); }

    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) { return Optional.ofNullable(byId.get(k.location())); }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> k) { return getHolder(k).orElseThrow(() -> new IllegalStateException("Missing key in " + key.location() + ": " + k)); }

    public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> h = byValue.get(value); return h != null ? h : Holder.direct(value); }

    public Stream<Holder.Reference<T>> holders() { return List.copyOf(byId.values()).stream(); }

    public Stream<T> stream() { return holders().map(Holder.Reference::value); }

    public Iterator<T> iterator() { return stream().iterator(); }

    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() { Set<Map.Entry<ResourceKey<T>, T>> s = new LinkedHashSet<>(); byId.values().forEach(h -> s.add(Map.entry(h.key(), h.value()))); return s; }

    public int size() { return byId.size(); }

    public Codec<T> byNameCodec() {
        return Codec.of(v -> new JsonPrimitive(String.valueOf(getKey(v))), j -> Optional.ofNullable(get(ResourceLocation.parse(j.getAsString())))
                .orElseThrow(() -> new JsonParseException("Unknown registry key in " + key.location() + ": " + j)));
    }

    public HolderLookup.RegistryLookup<T> asLookup() {
        return new HolderLookup.RegistryLookup<>() {
            public ResourceKey<? extends Registry<? extends T>> key() { return key; }
            public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return getHolder(k); }
            public Stream<Holder.Reference<T>> listElements() { return holders(); }
        };
    }

    public void loadTag(ResourceLocation tagId, List<String> values) { tags.computeIfAbsent(tagId, t -> new ArrayList<>()).addAll(values); tagCache.clear(); }

    public boolean isIn(TagKey<T> tag, T value) { ResourceLocation id = getKey(value); return id != null && isTagged(tag.location(), id); }

    public boolean isTagged(ResourceLocation tagId, ResourceLocation id) {
        return tagCache.computeIfAbsent(tagId, t -> { Set<ResourceLocation> s = new HashSet<>(); collect(t, s, new HashSet<>()); return s; }).contains(id);
    }

    private void collect(ResourceLocation tagId, Set<ResourceLocation> out, Set<ResourceLocation> seen) {
        if (seen.add(tagId)) for (String v : tags.getOrDefault(tagId, List.of())) {
            if (v.startsWith("#")) collect(ResourceLocation.parse(v.substring(1)), out, seen);
            else if (byId.containsKey(ResourceLocation.parse(v))) out.add(ResourceLocation.parse(v));
        }
    }
}
