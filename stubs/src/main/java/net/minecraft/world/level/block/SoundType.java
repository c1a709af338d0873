// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public class SoundType {
    public static final SoundType WOOD = of("wood", 1.0F), GRAVEL = of("gravel", 1.0F), GRASS = of("grass", 1.0F), STONE = of("stone", 1.0F), METAL = of("metal", 1.0F);
    public static final SoundType GLASS = of("glass", 1.0F), SAND = of("sand", 1.0F), CROP = of("crop", 1.0F), ANVIL = of("anvil", 0.3F);
    public static final SoundType AMETHYST = of("amethyst_block", 1.0F), AMETHYST_CLUSTER = of("amethyst_cluster", 1.0F);

    public final float volume;
    public final float pitch;
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.volume = volume; this.pitch = pitch;
        this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }

    /**
     * Every sound is named block.<name>.<kind> here, while Minecraft mixes names for some types,
     * such as crops, which step and hit with grass sounds.
     */
    private static SoundType of(String n, float volume) { return new SoundType(volume, 1.0F, ev(n, "break"), ev(n, "step"), ev(n, "place"), ev(n, "hit"), ev(n, "fall")); }

    private static SoundEvent ev(String n, String kind) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + n + "." + kind)); }

    public SoundEvent getPlaceSound() { return placeSound; }
}
