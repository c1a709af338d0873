// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid(false);
    public static final Fluid FLOWING_WATER = new Fluid(false);
    public static final Fluid WATER = new Fluid(true);
}
