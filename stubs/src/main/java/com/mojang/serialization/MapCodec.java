// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public abstract class MapCodec<A> {
    /**
     * Takes a Gson JsonObject directly, unlike DFU's MapCodec, which reads through DynamicOps.
     */
    public abstract A decode(JsonObject json);

    public abstract void encode(A value, JsonObject out);

    public static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            public A decode(JsonObject json) { return decoder.apply(json); }
            public void encode(A value, JsonObject out) { encoder.accept(value, out); }
        };
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) { return of((a, o) -> {}, o -> value.get()); }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    public Codec<A> codec() { return Codec.of(a -> { JsonObject o = new JsonObject(); encode(a, o); return o; }, j -> decode(j.getAsJsonObject())); }
}
