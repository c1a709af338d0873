// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public interface Products {
    record P1<F extends K1, T1>(App<F, T1> t1) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function<T1, R> fn) {
            // The instance argument is ignored here; DFU's apply maps through it.
            return (App<F, R>) RecordCodecBuilder.combine(v -> fn.apply((T1) v[0]), t1);
        }
    }

    record P3<F extends K1, T1, T2, T3>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function3<T1, T2, T3, R> fn) {
            return (App<F, R>) RecordCodecBuilder.combine(v -> fn.apply((T1) v[0], (T2) v[1], (T3) v[2]), t1, t2, t3);
        }
    }
}
