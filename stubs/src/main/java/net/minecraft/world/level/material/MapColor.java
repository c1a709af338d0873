// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor(0, 0), METAL = new MapColor(6, 10987431);

    public final int id;
    public final int col;

    private MapColor(int id, int col) { this.id = id; this.col = col; }
}
