// Stand-in for Minecraft's EnchantmentEntityEffect.
package net.minecraft.world.item.enchantment.effects;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.phys.*;

public interface EnchantmentEntityEffect {
    Codec<EnchantmentEntityEffect> CODEC = BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE.byNameCodec().dispatch(EnchantmentEntityEffect::codec, Function.identity());

    void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 origin);

    MapCodec<? extends EnchantmentEntityEffect> codec();
}
