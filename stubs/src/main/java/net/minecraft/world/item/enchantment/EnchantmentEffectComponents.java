// Stand-in for Minecraft's EnchantmentEffectComponents.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.effects.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public interface EnchantmentEffectComponents {
    DataComponentType<List<TargetedConditionalEffect<EnchantmentEntityEffect>>> POST_ATTACK = Registry.register(BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE,
        ResourceLocation.withDefaultNamespace("post_attack"),
        DataComponentType.<List<TargetedConditionalEffect<EnchantmentEntityEffect>>>builder()
            .persistent(TargetedConditionalEffect.codec(EnchantmentEntityEffect.CODEC, LootContextParamSets.ENCHANTED_DAMAGE).listOf()).build());
}
