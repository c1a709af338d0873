/*
 * Declares resource keys for enchantments under the anvilcraft_alloyextension namespace. Each key
 * is only a registry id paired with a path, and no enchantment is defined here. The keys are
 * resolved at runtime through a registry lookup, as ModCreativeTab does with getOrThrow, which
 * throws when nothing is registered under that id. Every path here must therefore match an
 * enchantment registered under exactly that name.
 */
package com.braverel.anvilcraftalloyextension.register;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

@SuppressWarnings("unused")
public class ModEnchantments {
  /**
   * Every key in this class is resolved once in the creative tab, each for a single preset tool.
   * This one goes on the rose gold sword at level 3.
   */
  public static final ResourceKey<Enchantment> BUTCHERY =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "butchery")
      );
  
  /**
   * Paths may only use lowercase letters, digits and the characters _ - . and /.
   * fromNamespaceAndPath throws during class initialisation if one does not, which fails every
   * static key here at once.
   */
  public static final ResourceKey<Enchantment> EXPERIENCE_ABSORB =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "experience_absorb")
      );
  
  public static final ResourceKey<Enchantment> FERTILE =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "fertile")
      );
  
  public static final ResourceKey<Enchantment> FROZEN_ASPECT =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "frozen_aspect")
      );
  
  public static final ResourceKey<Enchantment> HEALTH_ABSORB =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "health_absorb")
      );
  
  public static final ResourceKey<Enchantment> CRITICAL_HIT =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "critical_hit")
      );
  
  public static final ResourceKey<Enchantment> SAMPLING =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "sampling")
      );
  
  /**
   * The namespace must stay identical to the string that generateEnchantmentBookTypesOnlyMaxLevel
   * filters on, or the max-level book for this enchantment drops out of the tab.
   */
  public static final ResourceKey<Enchantment> LONG_REACH =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "long_reach")
      );
  
  public static final ResourceKey<Enchantment> MINING =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "mining")
      );
  
  public static final ResourceKey<Enchantment> MULTIPLE_DROPS =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "multiple_drops")
      );
  
  public static final ResourceKey<Enchantment> QUICK_SLASH =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "quick_slash")
      );
  
  public static final ResourceKey<Enchantment> RAID_ROUT =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "raid_rout")
      );
  
  public static final ResourceKey<Enchantment> SAND_DIGGER =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "sand_digger")
      );
  
  public static final ResourceKey<Enchantment> SEED_FINDER =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "seed_finder")
      );
  
  public static final ResourceKey<Enchantment> SELF_REPAIR =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "self_repair")
      );
  
  public static final ResourceKey<Enchantment> STRIPPING =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "stripping")
      );
  
  public static final ResourceKey<Enchantment> TILLAGE =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "tillage")
      );
  
  /**
   * Resolved for the electrum shovel at level 1, and as with the other keys, a missing registry
   * entry makes that getOrThrow call fail.
   */
  public static final ResourceKey<Enchantment> TREASURE_FINDER =
      ResourceKey.create(Registries.ENCHANTMENT,
          ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "treasure_finder")
      );
}
