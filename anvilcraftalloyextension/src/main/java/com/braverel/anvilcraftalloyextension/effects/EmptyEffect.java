/*
 * Defines a mob effect that adds no behaviour beyond its category and colour.
 */
package com.braverel.anvilcraftalloyextension.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EmptyEffect extends MobEffect {
    public EmptyEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }
}
