// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

public interface RandomSource {
    static RandomSource create() { return new Jdk(); }

    static RandomSource create(long seed) { Jdk r = new Jdk(); r.setSeed(seed); return r; }

    int nextInt();

    int nextInt(int bound);

    float nextFloat();

    double nextDouble();

    double nextGaussian();

    final class Jdk extends java.util.Random implements RandomSource {}
}
