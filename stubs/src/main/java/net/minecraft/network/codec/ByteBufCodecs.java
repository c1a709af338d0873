// Stand-in for Minecraft's ByteBufCodecs (no network here: the byte-level codecs refuse to run).
package net.minecraft.network.codec;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public final class ByteBufCodecs {
    private static <B, V> StreamCodec<B, V> offline() {
        return StreamCodec.of((b, v) -> { throw new UnsupportedOperationException("No network in the stand-in"); }, b -> { throw new UnsupportedOperationException("No network in the stand-in"); });
    }

    /**
     * Ignores the codec argument, unlike Minecraft, which encodes values through it as NBT.
     */
    public static <B, T> StreamCodec<B, T> fromCodec(Codec<T> codec) { return offline(); }

    public static <B, V, C extends Collection<V>> StreamCodec<B, C> collection(IntFunction<C> factory, StreamCodec<? super B, V> codec) { return offline(); }

    public static <B, V> StreamCodec.CodecOperation<B, V, List<V>> list() { return c -> offline(); }
}
