// Stand-in for Minecraft's LevelEvent.
package net.minecraft.world.level.block;

public interface LevelEvent {
    int PARTICLES_AND_SOUND_PLANT_GROWTH = 1505;
}
