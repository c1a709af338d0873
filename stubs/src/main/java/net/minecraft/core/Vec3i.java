// Stand-in for Minecraft's Vec3i.
package net.minecraft.core;

public class Vec3i {
    protected int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public int distManhattan(Vec3i o) { return Math.abs(o.x - x) + Math.abs(o.y - y) + Math.abs(o.z - z); }

    public double distSqr(Vec3i o) { return (double) (x - o.x) * (x - o.x) + (double) (y - o.y) * (y - o.y) + (double) (z - o.z) * (z - o.z); }

    public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }

    public int hashCode() { return (y + z * 31) * 31 + x; }

    public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
