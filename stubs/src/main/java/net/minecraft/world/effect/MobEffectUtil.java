// Stand-in for Minecraft's MobEffectUtil.
package net.minecraft.world.effect;

import net.minecraft.network.chat.*;

public final class MobEffectUtil {
    public static Component formatDuration(MobEffectInstance effect, float durationFactor, float ticksPerSecond) {
        if (effect.isInfiniteDuration()) return Component.translatable("effect.duration.infinite");
        int seconds = (int) Math.floor(effect.getDuration() * durationFactor / ticksPerSecond);
        int minutes = seconds / 60, hours = minutes / 60;
        // Gives 1:05 for 65 seconds; Minecraft pads minutes, giving 01:05.
        String s = hours > 0 ? String.format("%d:%02d:%02d", hours, minutes % 60, seconds % 60) : String.format("%d:%02d", minutes, seconds % 60);
        return Component.literal(s);
    }
}
