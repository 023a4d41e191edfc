// Stand-in for Minecraft's net.minecraft.util.RandomSource: a source of random numbers (java.util.Random underneath).
package net.minecraft.util;

import java.util.Random;

/**
 * Wraps java.util.Random, with five draws only; Minecraft's also offers nextBoolean, fork and
 * setSeed.
 */
public interface RandomSource {
    int nextInt(int bound);
    long nextLong();
    float nextFloat();
    double nextDouble();
    double nextGaussian();
    static RandomSource create() { return create(new Random().nextLong()); }
    static RandomSource create(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            @Override public int nextInt(int bound) { return r.nextInt(bound); }
            @Override public long nextLong() { return r.nextLong(); }
            @Override public float nextFloat() { return r.nextFloat(); }
            @Override public double nextDouble() { return r.nextDouble(); }
            @Override public double nextGaussian() { return r.nextGaussian(); }
        };
    }
}
