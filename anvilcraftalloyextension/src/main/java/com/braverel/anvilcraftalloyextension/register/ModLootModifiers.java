/*
 * Registers the codecs for three global loot modifiers under the anvilcraft_alloyextension
 * namespace. Loot modifier data files can then name them by id as their type, for example
 * anvilcraft_alloyextension:butchery_loot_modifier, and be decoded into those modifier classes.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.loot_modifiers.ButcheryLootModifier;
import com.braverel.anvilcraftalloyextension.loot_modifiers.MultipleDropsBlockLootModifier;
import com.braverel.anvilcraftalloyextension.loot_modifiers.MultipleDropsMobLootModifier;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@SuppressWarnings("unused")
public class ModLootModifiers {
  /**
   * Entries exist only after this register is attached to the mod event bus, and only from then on
   * do the suppliers below return the codec.
   */
  public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
      DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "anvilcraft_alloyextension");

  public static final Supplier<MapCodec<ButcheryLootModifier>> BUTCHERY_LOOT_MODIFIER =
      GLOBAL_LOOT_MODIFIER_SERIALIZERS.register("butchery_loot_modifier", () -> ButcheryLootModifier.CODEC);

  public static final Supplier<MapCodec<MultipleDropsBlockLootModifier>> MULTIPLE_DROPS_BLOCK_LOOT_MODIFIER =
      GLOBAL_LOOT_MODIFIER_SERIALIZERS.register("multiple_drops_block_loot_modifier", () -> MultipleDropsBlockLootModifier.CODEC);

  public static final Supplier<MapCodec<MultipleDropsMobLootModifier>> MULTIPLE_DROPS_MOB_LOOT_MODIFIER =
      GLOBAL_LOOT_MODIFIER_SERIALIZERS.register("multiple_drops_mob_loot_modifier", () -> MultipleDropsMobLootModifier.CODEC);
}
