// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.*;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.*;
import java.util.function.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    public static final class Mu<O> implements K1 {}

    final MapCodec<F> codec;
    final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) { this.codec = codec; this.getter = getter; }

    public static RecordCodecBuilder<?, ?> combine(Function<Object[], ?> fn, App<?, ?>... fields) {
        return new RecordCodecBuilder<>(MapCodec.of((value, out) -> { for (App f : fields) ((RecordCodecBuilder) f).codec.encode(((RecordCodecBuilder) f).getter.apply(value), out); }, in -> {
            Object[] vals = new Object[fields.length];
            for (int i = 0; i < fields.length; i++) vals[i] = ((RecordCodecBuilder) fields[i]).codec.decode(in);
            return fn.apply(vals);
        }), null);
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return ((RecordCodecBuilder<O, O>) builder.apply(new Instance<>())).codec; }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return mapCodec(builder).codec(); }

    public static final class Instance<O> implements Applicative<Mu<O>, Instance<O>> {
        /**
         * Only one- and three-field groups exist here; DFU's Instance offers group for up to
         * sixteen fields.
         */
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(t1); }

        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) { return new Products.P3<>(t1, t2, t3); }
    }
}
