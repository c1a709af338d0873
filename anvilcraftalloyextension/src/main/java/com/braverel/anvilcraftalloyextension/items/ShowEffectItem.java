/*
 * Defines an item whose tooltip lists the effects of its food component, one line per effect,
 * gated by the client config option SHOW_APPLE_EFFECT. Each line starts from the effect's
 * translated name. It is wrapped with a potency numeral when the amplifier is above zero and with
 * a formatted duration when the duration exceeds 20 ticks. The line is then coloured by the
 * effect's category.
 */
package com.braverel.anvilcraftalloyextension.items;

import com.braverel.anvilcraftalloyextension.configs.ClientConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class ShowEffectItem extends Item {
    public ShowEffectItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(
      ItemStack stack,
      TooltipContext context,
      List<Component> tooltipComponents,
      TooltipFlag tooltipFlag
    ) {
        // The config value is read on every tooltip build, and while it is off nothing is added.
        if (!ClientConfig.SHOW_APPLE_EFFECT.get()) return;
        FoodProperties food = stack.get(DataComponents.FOOD);
        // Items without a food component, or whose food has no effects, add no lines.
        if (food != null) {
            List<FoodProperties.PossibleEffect> effects = food.effects();
            if (!effects.isEmpty()) {
                // Only the effect instance of each possible effect is read; its chance is not
                // shown.
                for (FoodProperties.PossibleEffect possibleEffect : effects) {
                    MobEffectInstance effectInstance = possibleEffect.effect();
                    Holder<MobEffect> effectHolder = effectInstance.getEffect();
                    MobEffect effect = effectHolder.value();
                    MutableComponent line = Component.translatable(effectInstance.getDescriptionId());
                    int amplifier = effectInstance.getAmplifier();
                    if (amplifier > 0) {
                        line = Component.translatable(
                          "potion.withAmplifier",
                          line,
                          Component.translatable("potion.potency." + amplifier));
                    }
                    // Durations of 20 ticks or less are left out. Example: 600 ticks with factor 1
                    // and 20 ticks per second formats as 0:30.
                    if (effectInstance.getDuration() > 20) {
                        float durationFactor = 1.0F;
                        float ticksPerSecond = 20.0F;
                        line = Component.translatable(
                          "potion.withDuration",
                          line,
                          MobEffectUtil.formatDuration(effectInstance, durationFactor, ticksPerSecond));
                    }
                    // The colour follows the effect's category, as in vanilla potion tooltips.
                    ChatFormatting color = effect.getCategory().getTooltipFormatting();
                    tooltipComponents.add(line.withStyle(color));
                }
            }
        }
    }
}
