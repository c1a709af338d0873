/*
 * Registers two harmful status effects, fragile and frozen, both EmptyEffect instances, through a
 * deferred mob-effect register.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.effects.EmptyEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, AnvilCraftAlloyExtension.MODID);

    /**
     * The DeferredHolder is itself a Holder<MobEffect>, so it can be passed straight to
     * MobEffectInstance or to hasEffect checks without calling get().
     */
    public static final DeferredHolder<MobEffect, MobEffect> FRAGILE_EFFECT = MOB_EFFECTS.register("fragile", () -> new EmptyEffect(MobEffectCategory.HARMFUL, 0x8A8A8A));

    public static final DeferredHolder<MobEffect, MobEffect> FROZEN_EFFECT = MOB_EFFECTS.register("frozen", () -> new EmptyEffect(MobEffectCategory.HARMFUL, 0x9FD8FF));
}
