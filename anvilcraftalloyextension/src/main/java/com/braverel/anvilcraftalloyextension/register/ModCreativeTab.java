/*
 * Builds the tab contents in a fixed order: materials, blocks, tools, armor and other items, then
 * one enchanted book for each enchantment in the anvilcraft_alloyextension namespace. The tab is
 * registered through a deferred register, and the items are added when the game asks for the tab's
 * contents. Enchantment keys from ModEnchantments are resolved against the registry lookup passed
 * to displayItems, so they can only be resolved once enchantments are loaded. ItemWithEnchants
 * turns an item and its enchantment instances into a preset stack.
 * generateEnchantmentBookTypesOnlyMaxLevel streams the enchantment registry to produce the books.
 */
package com.braverel.anvilcraftalloyextension.register;

import dev.dubhe.anvilcraft.init.item.ModItemGroups;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class ModCreativeTab {
  /**
   * Holds the tab entry under the anvilcraft_alloyextension namespace. As with any NeoForge
   * DeferredRegister, MAIN is only created once this register is registered on the mod event bus,
   * and calling MAIN.get() before that fails.
   */
  public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
      Registries.CREATIVE_MODE_TAB,
      "anvilcraft_alloyextension"
  );
  /**
   * Registered as main, so its full id is anvilcraft_alloyextension:main. The builder and the icon
   * are both suppliers because the steel anvil block item must already be registered when get() is
   * called. withTabsBefore places this tab after AnvilCraft's item tab. The displayItems lambda
   * does not run at registration but whenever the tab contents are built, so every stack below is
   * rebuilt each time.
   */
  public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = CREATIVE_MODE_TABS.register(
      "main",
      () -> CreativeModeTab
          .builder()
          .title(Component.translatable("itemgroup.anvilcraft_alloyextension.main"))
          .withTabsBefore(ModItemGroups.ANVILCRAFT_ITEMS.getKey())
          .icon(() -> ModBlocks.STEEL_ANVIL_BLOCK_ITEM.get().getDefaultInstance())
          .displayItems((parameters, output) -> {
            // The enchantment registry is data-driven, so preset enchantments have to come from
            // the display parameters rather than from a static field. lookupOrThrow throws if the
            // registry is absent. Each getOrThrow below throws if its key has no entry, and that
            // exception escapes this lambda, so the entries after it are never added.
            HolderLookup.RegistryLookup<Enchantment> enchantments = parameters.holders().lookupOrThrow(Registries.ENCHANTMENT);
            //region aluminum
            output.accept(ModItems.ALUMINUM_INGOT);
            // accept adds the item's default stack, and the order of the calls is the order shown
            // in the tab, so a new entry goes where it should appear.
            output.accept(ModItems.ALUMINUM_NUGGET);
            output.accept(ModItems.RAW_ALUMINUM);
            output.accept(ModBlocks.ALUMINUM_ORE_BLOCK_ITEM);
            output.accept(ModBlocks.DEEPSLATE_ALUMINUM_ORE_BLOCK_ITEM);
            output.accept(ModBlocks.RAW_ALUMINUM_BLOCK_ITEM);
            output.accept(ModBlocks.ALUMINUM_BLOCK_ITEM);
            //endregion
            //region coal dust
            output.accept(ModItems.COAL_DUST);
            output.accept(ModBlocks.COAL_DUST_BLOCK_ITEM);
            //endregion
            //region rose gold
            output.accept(ModItems.ROSE_GOLD_INGOT);
            output.accept(ModItems.ROSE_GOLD_NUGGET);
            output.accept(ModBlocks.ROSE_GOLD_BLOCK_ITEM);
            // Each tool in this group is added once, already enchanted, instead of as a plain
            // item. For example, the sword becomes one stack of count 1 carrying the butchery
            // enchantment at level 3.
            ItemWithEnchants(output,
                ModItems.ROSE_GOLD_SWORD,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.BUTCHERY), 3)
            );
            // Enchantments.SILK_TOUCH is a vanilla key, resolved through the same lookup as the
            // mod's own keys, so vanilla and mod enchantments can be mixed in these calls.
            ItemWithEnchants(output,
                ModItems.ROSE_GOLD_PICKAXE,
                new EnchantmentInstance(enchantments.getOrThrow(Enchantments.SILK_TOUCH), 1)
            );
            ItemWithEnchants(output,
                ModItems.ROSE_GOLD_AXE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.HEALTH_ABSORB), 2)
            );
            ItemWithEnchants(output,
                ModItems.ROSE_GOLD_SHOVEL,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.EXPERIENCE_ABSORB), 3)
            );
            ItemWithEnchants(output,
                ModItems.ROSE_GOLD_HOE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.FERTILE), 2)
            );
            output.accept(ModItems.ROSE_GOLD_APPLE);
            //endregion
            //region blue gold
            output.accept(ModItems.BLUE_GOLD_INGOT);
            output.accept(ModItems.BLUE_GOLD_NUGGET);
            output.accept(ModBlocks.BLUE_GOLD_BLOCK_ITEM);
            ItemWithEnchants(output,
                ModItems.BLUE_GOLD_SWORD,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.FROZEN_ASPECT), 1)
            );
            ItemWithEnchants(output,
                ModItems.BLUE_GOLD_PICKAXE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.SAMPLING), 1)
            );
            ItemWithEnchants(output,
                ModItems.BLUE_GOLD_AXE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.RAID_ROUT), 3)
            );
            ItemWithEnchants(output,
                ModItems.BLUE_GOLD_SHOVEL,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.LONG_REACH), 3)
            );
            ItemWithEnchants(output,
                ModItems.BLUE_GOLD_HOE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.SELF_REPAIR), 3)
            );
            output.accept(ModItems.BLUE_GOLD_APPLE);
            //endregion
            //region electrum
            output.accept(ModItems.ELECTRUM_INGOT);
            output.accept(ModItems.ELECTRUM_NUGGET);
            output.accept(ModBlocks.ELECTRUM_BLOCK_ITEM);
            ItemWithEnchants(output,
                ModItems.ELECTRUM_SWORD,
                new EnchantmentInstance(enchantments.getOrThrow(Enchantments.LOOTING), 3)
            );
            ItemWithEnchants(output,
                ModItems.ELECTRUM_PICKAXE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.MULTIPLE_DROPS), 3)
            );
            ItemWithEnchants(output,
                ModItems.ELECTRUM_AXE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.STRIPPING), 1)
            );
            ItemWithEnchants(output,
                ModItems.ELECTRUM_SHOVEL,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.TREASURE_FINDER), 1)
            );
            ItemWithEnchants(output,
                ModItems.ELECTRUM_HOE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.SEED_FINDER), 1)
            );
            output.accept(ModItems.ELECTRUM_APPLE);
            //endregion
            //region purple gold
            output.accept(ModItems.PURPLE_GOLD_INGOT);
            output.accept(ModItems.PURPLE_GOLD_NUGGET);
            output.accept(ModBlocks.PURPLE_GOLD_BLOCK_ITEM);
            ItemWithEnchants(output,
                ModItems.PURPLE_GOLD_SWORD,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.QUICK_SLASH), 3)
            );
            ItemWithEnchants(output,
                ModItems.PURPLE_GOLD_PICKAXE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.MINING), 1)
            );
            ItemWithEnchants(output,
                ModItems.PURPLE_GOLD_AXE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.CRITICAL_HIT), 1)
            );
            ItemWithEnchants(output,
                ModItems.PURPLE_GOLD_SHOVEL,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.SAND_DIGGER), 1)
            );
            ItemWithEnchants(output,
                ModItems.PURPLE_GOLD_HOE,
                new EnchantmentInstance(enchantments.getOrThrow(ModEnchantments.TILLAGE), 2)
            );
            output.accept(ModItems.PURPLE_GOLD_APPLE);
            //endregion
            //region steel
            output.accept(ModItems.STEEL_INGOT);
            output.accept(ModItems.STEEL_NUGGET);
            output.accept(ModBlocks.STEEL_BLOCK_ITEM);
            output.accept(ModBlocks.CUT_STEEL_BLOCK_ITEM);
            output.accept(ModBlocks.CUT_STEEL_STAIRS_BLOCK_ITEM);
            output.accept(ModBlocks.CUT_STEEL_SLAB_BLOCK_ITEM);
            output.accept(ModBlocks.POLISHED_STEEL_BLOCK_ITEM);
            output.accept(ModBlocks.POLISHED_STEEL_STAIRS_BLOCK_ITEM);
            output.accept(ModBlocks.POLISHED_STEEL_SLAB_BLOCK_ITEM);
            output.accept(ModBlocks.STEEL_LAMP_BLOCK_ITEM);
            output.accept(ModBlocks.STEEL_PILLAR_BLOCK_ITEM);
            output.accept(ModBlocks.STEEL_SHELF_BLOCK_ITEM);
            output.accept(ModBlocks.STEEL_WALL_BLOCK_ITEM);
            output.accept(ModBlocks.STEEL_PLATE_BLOCK_ITEM);
            output.accept(ModBlocks.STEEL_MESH_BLOCK_ITEM);
            output.accept(ModBlocks.STEEL_GRATE_BLOCK_ITEM);
            output.accept(ModBlocks.SMOOTH_STEEL_BLOCK_ITEM);
            output.accept(ModBlocks.TEMPERED_GLASS_BLOCK_ITEM);
            // Unlike the groups above, the steel tools and armor are added without enchantments,
            // as plain default stacks.
            output.accept(ModItems.STEEL_SWORD);
            output.accept(ModItems.STEEL_PICKAXE);
            output.accept(ModItems.STEEL_AXE);
            output.accept(ModItems.STEEL_SHOVEL);
            output.accept(ModItems.STEEL_HOE);
            output.accept(ModItems.STEEL_HELMET);
            output.accept(ModItems.STEEL_CHESTPLATE);
            output.accept(ModItems.STEEL_LEGGINGS);
            output.accept(ModItems.STEEL_BOOTS);
            output.accept(ModItems.STEEL_UPGRADE_SMITHING_TEMPLATE);
            output.accept(ModItems.STEEL_BOW);
            output.accept(ModItems.STEEL_CROSSBOW);
            output.accept(ModItems.STEEL_SHIELD);
            output.accept(ModBlocks.STEEL_ANVIL_BLOCK_ITEM);
            output.accept(ModItems.STEEL_ANVIL_HAMMER);
            output.accept(ModItems.STEEL_CRAB_ROD);
            output.accept(ModItems.STEEL_DRAGON_ROD);
            //endregion
            //region breeze
            output.accept(ModBlocks.BREEZE_HEAD_BLOCK_ITEM);
            output.accept(ModItems.BREEZE_UPGRADE_SMITHING_TEMPLATE);
            output.accept(ModItems.BREEZE_BOW);
            output.accept(ModItems.BREEZE_CROSSBOW);
            output.accept(ModItems.BREEZE_SHIELD);
            output.accept(ModBlocks.BREEZE_ANVIL_BLOCK_ITEM);
            output.accept(ModItems.BREEZE_ANVIL_HAMMER);
            output.accept(ModItems.BREEZE_DRAGON_ROD);
            output.accept(ModItems.BREEZE_CRAB_ROD);
            output.accept(ModItems.BREEZE_CORE);
            //endregion
            //region storm crossbow
            output.accept(ModItems.STORM_CROSSBOW);
            //endregion
            //region crab rod
            output.accept(ModItems.CRAB_ROD);
            output.accept(ModItems.ROYAL_CRAB_ROD);
            output.accept(ModItems.FROST_CRAB_ROD);
            output.accept(ModItems.EMBER_CRAB_ROD);
            output.accept(ModItems.TRANSCENDENCE_CRAB_ROD);
            //endregion
            //region Transcendence
            output.accept(ModItems.TRANSCENDIUM_APPLE);
            //endregion
            //region amulets
            output.accept(ModItems.CLOCK_AMULET);
            output.accept(ModItems.EXP_AMULET);
            output.accept(ModItems.SNOWFLAKE_AMULET);
            output.accept(ModItems.BLEND_AMULET);
            //endregion
            parameters.holders().lookup(Registries.ENCHANTMENT).ifPresent(holders ->
                    generateEnchantmentBookTypesOnlyMaxLevel(output,
                            holders,
                            CreativeModeTab.TabVisibility.PARENT_TAB_ONLY,
                            "anvilcraft_alloyextension"
                    ));
          }).build()
  );

  /**
   * Builds one stack of count 1 of the item, applies each enchantment instance in the order
   * passed, and adds the stack with the default visibility, so it appears both in this tab and in
   * search. With no instances passed it adds a plain stack, the same as output.accept(item).
   */
  private static void ItemWithEnchants(CreativeModeTab.Output output, ItemLike item, EnchantmentInstance... enchants) {
    ItemStack itemStack = new ItemStack(item);
    for (EnchantmentInstance enchant : enchants) {
      itemStack.enchant(enchant.enchantment, enchant.level);
    }
    output.accept(itemStack);
  }

  /**
   * Adds a book for each enchantment in pRegistry whose id namespace equals targetNamespace, at
   * that enchantment's max level only. For example, an enchantment there with max level 3 gives
   * one level 3 book and no level 1 or 2 books. displayItems passes PARENT_TAB_ONLY, so the books
   * show in this tab but not in search. It calls this through lookup(...).ifPresent, so an absent
   * registry adds no books instead of throwing. The books follow the registry's listing order and
   * come after every item added above.
   */
  public static void generateEnchantmentBookTypesOnlyMaxLevel(
      CreativeModeTab.Output output, HolderLookup<Enchantment> pRegistry, CreativeModeTab.TabVisibility pTabVisibility, String targetNamespace) {
    pRegistry.listElements()
        .filter(holder -> {
          // The comparison is exact and case-sensitive, so vanilla and other mods' enchantments
          // are dropped, and if none match no books are added.
          ResourceLocation id = holder.getKey().location();
          return targetNamespace.equals(id.getNamespace());
        })
        .map((holder) ->
            EnchantedBookItem.createForEnchantment(new EnchantmentInstance(holder, holder.value().getMaxLevel()))
        )
        .forEach(book -> output.accept(book, pTabVisibility));
  }
}
