// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

    final int dx, dy, dz;
    private final Axis axis;

    Direction(int dx, int dy, int dz, Axis axis) { this.dx = dx; this.dy = dy; this.dz = dz; this.axis = axis; }

    public Axis getAxis() { return axis; }

    public Direction getOpposite() { return values()[ordinal() ^ 1]; }

    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }

    public enum Axis { X, Y, Z }
}
