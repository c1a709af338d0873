// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    /**
     * Decodes straight from a Gson JsonElement and returns the value, unlike DFU, which goes
     * through DynamicOps and a DataResult.
     */
    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public A decode(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }

    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return of(s -> encode(from.apply(s)), j -> to.apply(decode(j))); }

    default Codec<List<A>> listOf() {
        return of(list -> { JsonArray arr = new JsonArray(); list.forEach(a -> arr.add(encode(a))); return arr; },
                j -> { List<A> out = new ArrayList<>(); j.getAsJsonArray().forEach(e -> out.add(decode(e))); return out; });
    }

    private static JsonElement field(JsonObject o, String name) {
        // A missing key throws here, whereas DFU reports it as an error DataResult.
        if (!o.has(name)) throw new JsonParseException("No key " + name + " in " + o);
        return o.get(name);
    }

    default MapCodec<A> fieldOf(String name) { return MapCodec.of((a, o) -> o.add(name, encode(a)), o -> decode(field(o, name))); }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of((a, o) -> { if (!Objects.equals(a, defaultValue)) o.add(name, encode(a)); }, o -> o.has(name) ? decode(o.get(name)) : defaultValue);
    }

    default <V> Codec<V> dispatch(Function<? super V, ? extends A> type, Function<? super A, ? extends MapCodec<? extends V>> codec) { return dispatch("type", type, codec); }

    @SuppressWarnings("unchecked")
    default <V> Codec<V> dispatch(String typeKey, Function<? super V, ? extends A> type, Function<? super A, ? extends MapCodec<? extends V>> codec) {
        return of(v -> { JsonObject o = new JsonObject(); o.add(typeKey, encode(type.apply(v))); ((MapCodec<V>) codec.apply(type.apply(v))).encode(v, o); return o; },
                j -> codec.apply(decode(field(j.getAsJsonObject(), typeKey))).decode(j.getAsJsonObject()));
    }
}
