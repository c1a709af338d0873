/*
 * Registers custom enchantment entity-effect codecs and two extra effect component types, each
 * through its own deferred register. Each codec id, such as fertile, is the type name an
 * enchantment's data file uses to select that effect class. use_on_block and break_block are
 * component keys that an enchantment can fill with lists of such effects.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.enchant_effect.MultipleBlockDropEnchantEffect;
import com.braverel.anvilcraftalloyextension.enchant_effect.MultipleMobDropEnchantEffect;
import com.braverel.anvilcraftalloyextension.enchant_effects.FertileEnchantEffect;
import com.braverel.anvilcraftalloyextension.enchant_effects.FrozenAspectEffect;
import com.braverel.anvilcraftalloyextension.enchant_effects.SandDiggerEnchantEffect;
import com.braverel.anvilcraftalloyextension.enchant_effects.StormCrossbowEnchantEffect;
import com.braverel.anvilcraftalloyextension.enchant_effects.TillageEnchantEffect;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.ConditionalEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEnchantEffect {
    /**
     * The entries are codecs rather than effect objects: the registry maps an id to the MapCodec
     * that decodes that effect's fields from enchantment data.
     */
    public static final DeferredRegister<MapCodec<? extends EnchantmentEntityEffect>> ENCHANTMENT_EFFECTS =
            DeferredRegister.create(Registries.ENCHANTMENT_ENTITY_EFFECT_TYPE, AnvilCraftAlloyExtension.MODID);

    /**
     * The supplier returns the existing static CODEC, so it creates nothing new; registration only
     * binds that codec to the fertile id.
     */
    public static final Supplier<MapCodec<FertileEnchantEffect>> FERTILE =
            ENCHANTMENT_EFFECTS.register("fertile", () -> FertileEnchantEffect.CODEC);

    public static final Supplier<MapCodec<TillageEnchantEffect>> TILLAGE =
            ENCHANTMENT_EFFECTS.register("tillage", () -> TillageEnchantEffect.CODEC);

    public static final Supplier<MapCodec<SandDiggerEnchantEffect>> SAND_DIGGER =
            ENCHANTMENT_EFFECTS.register("sand_digger", () -> SandDiggerEnchantEffect.CODEC);

    public static final Supplier<MapCodec<MultipleBlockDropEnchantEffect>> MULTIPLE_BLOCK_DROP =
            ENCHANTMENT_EFFECTS.register("multiple_block_drop", () -> MultipleBlockDropEnchantEffect.CODEC);

    public static final Supplier<MapCodec<MultipleMobDropEnchantEffect>> MULTIPLE_MOB_DROP =
            ENCHANTMENT_EFFECTS.register("multiple_mob_drop", () -> MultipleMobDropEnchantEffect.CODEC);

    /**
     * The id registered here is no_damage_cooldown, and data files must use that id to get
     * StormCrossbowEnchantEffect. The field name follows the id, not the class.
     */
    public static final Supplier<MapCodec<StormCrossbowEnchantEffect>> NO_DAMAGE_COOLDOWN =
            ENCHANTMENT_EFFECTS.register("no_damage_cooldown", () -> StormCrossbowEnchantEffect.CODEC);

    public static final Supplier<MapCodec<FrozenAspectEffect>> FROZEN_ASPECT =
            ENCHANTMENT_EFFECTS.register("frozen_aspect", () -> FrozenAspectEffect.CODEC);

    /**
     * Effect components for moments vanilla has none for; ServerEvent runs them.
     */
    public static final DeferredRegister<DataComponentType<?>> ENCHANTMENT_EFFECTS_TRIGGER =
            DeferredRegister.create(Registries.ENCHANTMENT_EFFECT_COMPONENT_TYPE, AnvilCraftAlloyExtension.MODID);

    /**
     * Each list entry pairs an entity effect with an optional condition. The condition is checked
     * against the ENCHANTED_ENTITY loot parameter set, so it may only read the parameters that set
     * provides. listOf lets one enchantment attach several effects to this trigger.
     */
    public static final Supplier<DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>>> USE_ON_BLOCK =
            ENCHANTMENT_EFFECTS_TRIGGER.register("use_on_block", () -> DataComponentType.<List<ConditionalEffect<EnchantmentEntityEffect>>>builder()
                    .persistent(ConditionalEffect.codec(EnchantmentEntityEffect.CODEC, LootContextParamSets.ENCHANTED_ENTITY).listOf())
                    .build());

    /**
     * Built the same way as use_on_block, so its lists decode with the same codec and conditions;
     * only the component key differs.
     */
    public static final Supplier<DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>>> BREAK_BLOCK =
            ENCHANTMENT_EFFECTS_TRIGGER.register("break_block", () -> DataComponentType.<List<ConditionalEffect<EnchantmentEntityEffect>>>builder()
                    .persistent(ConditionalEffect.codec(EnchantmentEntityEffect.CODEC, LootContextParamSets.ENCHANTED_ENTITY).listOf())
                    .build());
}
