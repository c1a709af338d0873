// Stand-in for Minecraft's Foods.
package net.minecraft.world.food;

import net.minecraft.world.effect.*;

public class Foods {
    public static final FoodProperties GOLDEN_APPLE = new FoodProperties.Builder().nutrition(4).saturationModifier(1.2F)
        .effect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1), 1.0F)
        .effect(new MobEffectInstance(MobEffects.ABSORPTION, 2400, 0), 1.0F).alwaysEdible().build();
    public static final FoodProperties HONEY_BOTTLE = new FoodProperties.Builder().nutrition(6).saturationModifier(0.1F).build();
}
