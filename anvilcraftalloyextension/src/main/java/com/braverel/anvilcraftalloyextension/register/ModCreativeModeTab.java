/*
 * Registers one creative-mode tab in the anvilcraft_alloyextension namespace and defines its
 * contents. The builder runs inside the register's supplier, and the displayItems lambda runs when
 * the game builds the tab's contents, so the ModItems and ModBlocks holders it reads are only
 * dereferenced then. Tools are listed as pre-enchanted stacks through ItemWithEnchants, and
 * enchanted books are appended last. generateEnchantmentBookTypesOnlyMaxLevel adds one max-level
 * book for every enchantment whose id sits in a given namespace.
 */
package com.braverel.anvilcraftalloyextension.register;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTab {

    /**
     * The same namespace literal is repeated as the book filter at the end of the contents lambda;
     * the two strings are not linked, so changing one leaves the other as it is.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "anvilcraft_alloyextension");

    /**
     * Registered under the id items_tab. The title is a translation key resolved from language
     * files, withTabsBefore orders this tab after the spawn eggs tab, and the icon supplier reads
     * the rose gold ingot only when the icon is first needed.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ITEMS_TAB = CREATIVE_MODE_TABS.register("items_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.anvilcraft_alloyextension"))
                    .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
                    .icon(() -> ModItems.ROSE_GOLD_INGOT.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // lookupOrThrow aborts the whole contents build if the enchantment
                        // registry is not among the parameters, and each getOrThrow below throws
                        // in the same way if its key has no registered entry.
                        HolderLookup.RegistryLookup<Enchantment> lookup = parameters.holders().lookupOrThrow(Registries.ENCHANTMENT);

                        // Entries appear in the tab in the order they are accepted. They are
                        // grouped by material: aluminum first, then for each alloy its ingot,
                        // nugget, tools, apple, block and pressure plate.
                        output.accept(ModItems.RAW_ALUMINUM.get());
                        output.accept(ModItems.ALUMINUM_INGOT.get());
                        output.accept(ModItems.ALUMINUM_NUGGET.get());
                        output.accept(ModBlocks.DEEPSLATE_ALUMINUM_ORE_BLOCK_ITEM.get());
                        output.accept(ModBlocks.RAW_ALUMINUM_BLOCK_ITEM.get());
                        output.accept(ModBlocks.ALUMINUM_BLOCK_ITEM.get());
                        output.accept(ModBlocks.ALUMINUM_PRESSURE_PLATE_BLOCK_ITEM.get());

                        output.accept(ModItems.ROSE_GOLD_INGOT.get());
                        output.accept(ModItems.ROSE_GOLD_NUGGET.get());
                        // Each alloy tool goes in as a single enchanted stack instead of a bare
                        // item; for example, the rose gold sword carries BUTCHERY at level 3.
                        // Levels are applied as written and are not checked here against each
                        // enchantment's max level.
                        ItemWithEnchants(output, ModItems.ROSE_GOLD_SWORD, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.BUTCHERY), 3));
                        // Vanilla keys come from Enchantments and the rest from ModEnchantments,
                        // and both resolve through the same lookup.
                        ItemWithEnchants(output, ModItems.ROSE_GOLD_PICKAXE, new EnchantmentInstance(lookup.getOrThrow(Enchantments.SILK_TOUCH), 1));
                        ItemWithEnchants(output, ModItems.ROSE_GOLD_AXE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.HEALTH_ABSORB), 2));
                        ItemWithEnchants(output, ModItems.ROSE_GOLD_SHOVEL, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.EXPERIENCE_ABSORB), 3));
                        ItemWithEnchants(output, ModItems.ROSE_GOLD_HOE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.FERTILE), 2));
                        output.accept(ModItems.ROSE_GOLD_APPLE.get());
                        output.accept(ModBlocks.ROSE_GOLD_BLOCK_ITEM.get());
                        output.accept(ModBlocks.ROSE_GOLD_PRESSURE_PLATE_BLOCK_ITEM.get());

                        output.accept(ModItems.BLUE_GOLD_INGOT.get());
                        output.accept(ModItems.BLUE_GOLD_NUGGET.get());
                        ItemWithEnchants(output, ModItems.BLUE_GOLD_SWORD, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.FROZEN_ASPECT), 1));
                        ItemWithEnchants(output, ModItems.BLUE_GOLD_PICKAXE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.SAMPLING), 1));
                        ItemWithEnchants(output, ModItems.BLUE_GOLD_AXE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.RAID_ROUT), 3));
                        ItemWithEnchants(output, ModItems.BLUE_GOLD_SHOVEL, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.LONG_REACH), 3));
                        ItemWithEnchants(output, ModItems.BLUE_GOLD_HOE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.SELF_REPAIR), 3));
                        output.accept(ModItems.BLUE_GOLD_APPLE.get());
                        output.accept(ModBlocks.BLUE_GOLD_BLOCK_ITEM.get());
                        output.accept(ModBlocks.BLUE_GOLD_PRESSURE_PLATE_BLOCK_ITEM.get());

                        output.accept(ModItems.ELECTRUM_INGOT.get());
                        output.accept(ModItems.ELECTRUM_NUGGET.get());
                        ItemWithEnchants(output, ModItems.ELECTRUM_SWORD, new EnchantmentInstance(lookup.getOrThrow(Enchantments.LOOTING), 3));
                        ItemWithEnchants(output, ModItems.ELECTRUM_PICKAXE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.MULTIPLE_DROPS), 3));
                        ItemWithEnchants(output, ModItems.ELECTRUM_AXE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.STRIPPING), 1));
                        ItemWithEnchants(output, ModItems.ELECTRUM_SHOVEL, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.TREASURE_FINDER), 1));
                        ItemWithEnchants(output, ModItems.ELECTRUM_HOE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.SEED_FINDER), 1));
                        output.accept(ModItems.ELECTRUM_APPLE.get());
                        output.accept(ModBlocks.ELECTRUM_BLOCK_ITEM.get());
                        output.accept(ModBlocks.ELECTRUM_PRESSURE_PLATE_BLOCK_ITEM.get());

                        output.accept(ModItems.PURPLE_GOLD_INGOT.get());
                        output.accept(ModItems.PURPLE_GOLD_NUGGET.get());
                        ItemWithEnchants(output, ModItems.PURPLE_GOLD_SWORD, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.QUICK_SLASH), 3));
                        ItemWithEnchants(output, ModItems.PURPLE_GOLD_PICKAXE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.MINING), 1));
                        ItemWithEnchants(output, ModItems.PURPLE_GOLD_AXE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.CRITICAL_HIT), 1));
                        ItemWithEnchants(output, ModItems.PURPLE_GOLD_SHOVEL, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.SAND_DIGGER), 1));
                        ItemWithEnchants(output, ModItems.PURPLE_GOLD_HOE, new EnchantmentInstance(lookup.getOrThrow(ModEnchantments.TILLAGE), 2));
                        output.accept(ModItems.PURPLE_GOLD_APPLE.get());
                        output.accept(ModBlocks.PURPLE_GOLD_BLOCK_ITEM.get());
                        output.accept(ModBlocks.PURPLE_GOLD_PRESSURE_PLATE_BLOCK_ITEM.get());

                        // Steel items, including armor, ranged weapons and the shield, are
                        // accepted as bare items with no enchantments attached, unlike the alloy
                        // tools above.
                        output.accept(ModItems.STEEL_INGOT.get());
                        output.accept(ModItems.STEEL_NUGGET.get());
                        output.accept(ModItems.STEEL_SWORD.get());
                        output.accept(ModItems.STEEL_PICKAXE.get());
                        output.accept(ModItems.STEEL_AXE.get());
                        output.accept(ModItems.STEEL_SHOVEL.get());
                        output.accept(ModItems.STEEL_HOE.get());
                        output.accept(ModItems.STEEL_HELMET.get());
                        output.accept(ModItems.STEEL_CHESTPLATE.get());
                        output.accept(ModItems.STEEL_LEGGINGS.get());
                        output.accept(ModItems.STEEL_BOOTS.get());
                        output.accept(ModItems.STEEL_UPGRADE_SMITHING_TEMPLATE.get());
                        output.accept(ModItems.STEEL_BOW.get());
                        output.accept(ModItems.STEEL_CROSSBOW.get());
                        output.accept(ModItems.STEEL_SHIELD.get());
                        output.accept(ModBlocks.STEEL_BLOCK_ITEM.get());
                        output.accept(ModBlocks.STEEL_PRESSURE_PLATE_BLOCK_ITEM.get());

                        // From here to the end of the item list every entry is a plain stack with
                        // default visibility, so each one also shows in creative search.
                        output.accept(ModItems.BREEZE_UPGRADE_SMITHING_TEMPLATE.get());
                        output.accept(ModItems.BREEZE_BOW.get());
                        output.accept(ModItems.BREEZE_CROSSBOW.get());
                        output.accept(ModItems.BREEZE_SHIELD.get());
                        output.accept(ModItems.BREEZE_CORE.get());
                        output.accept(ModItems.STORM_CROSSBOW.get());
                        output.accept(ModItems.GAUNTLET_CORE.get());
                        output.accept(ModItems.TOTEM_GAUNTLET.get());

                        output.accept(ModItems.EXPERIENCE_SHARD.get());
                        output.accept(ModBlocks.EXPERIENCE_BLOCK_ITEM.get());
                        output.accept(ModBlocks.DEEPSLATE_RUBY_ORE_BLOCK_ITEM.get());
                        output.accept(ModBlocks.DEEPSLATE_TOPAZ_ORE_BLOCK_ITEM.get());
                        output.accept(ModBlocks.DEEPSLATE_SAPPHIRE_ORE_BLOCK_ITEM.get());
                        output.accept(ModBlocks.WOOD_FIBER_BLOCK_ITEM.get());
                        output.accept(ModItems.COAL_DUST.get());
                        output.accept(ModItems.POWDER_SNOW.get());
                        output.accept(ModItems.ENDER_DUST.get());
                        output.accept(ModItems.PEARL.get());
                        output.accept(ModItems.SHULKER_SHELL_SHARD.get());
                        output.accept(ModItems.FLOWER_FERTILIZER.get());

                        output.accept(ModItems.CLOCK_AMULET.get());
                        output.accept(ModItems.MIRROR_AMULET.get());
                        output.accept(ModItems.INDUSTRY_AMULET.get());
                        output.accept(ModItems.MILK_TABLET.get());
                        output.accept(ModItems.HONEY_BERRY_DRINK.get());
                        output.accept(ModItems.TRANSCENDIUM_APPLE.get());

                        output.accept(ModBlocks.CAULDRON_PIPE_BLOCK_ITEM.get());
                        output.accept(ModBlocks.NETHER_REACTOR_BLOCK_ITEM.get());
                        output.accept(ModBlocks.ITEM_TRANSPORTER_BLOCK_ITEM.get());
                        output.accept(ModBlocks.EXPANSION_BARREL_BLOCK_ITEM.get());

                        output.accept(ModBlocks.ALUMINUM_ITEM_FRAME_BLOCK_ITEM.get());
                        output.accept(ModBlocks.ALUMINUM_ITEM_FRAME_BLOCK_GLOW_ITEM.get());
                        output.accept(ModBlocks.ALUMINUM_ITEM_FRAME_BLOCK_REDSTONE_ITEM.get());
                        output.accept(ModBlocks.ALUMINUM_ITEM_FRAME_BLOCK_AMETHYST_ITEM.get());
                        output.accept(ModBlocks.ALUMINUM_ITEM_FRAME_BLOCK_ENDER_ITEM.get());

                        output.accept(ModBlocks.HUSK_HEAD_BLOCK_ITEM.get());
                        output.accept(ModBlocks.DROWNED_HEAD_BLOCK_ITEM.get());
                        output.accept(ModBlocks.STRAY_SKULL_BLOCK_ITEM.get());
                        output.accept(ModBlocks.BOGGED_SKULL_BLOCK_ITEM.get());
                        output.accept(ModBlocks.SPIDER_HEAD_BLOCK_ITEM.get());
                        output.accept(ModBlocks.BREEZE_HEAD_BLOCK_ITEM.get());
                        output.accept(ModBlocks.BLAZE_HEAD_BLOCK_ITEM.get());
                        output.accept(ModBlocks.ENDERMAN_HEAD_BLOCK_ITEM.get());
                        output.accept(ModBlocks.ZOMBIFIED_PIGLIN_BLOCK_ITEM.get());

                        // This lookup returns an Optional, so when the registry is absent
                        // ifPresent simply adds no books. PARENT_TAB_ONLY shows the books in this
                        // tab but keeps them out of the creative search results.
                        parameters.holders()
                                .lookup(Registries.ENCHANTMENT)
                                .ifPresent(holders -> generateEnchantmentBookTypesOnlyMaxLevel(
                                        output,
                                        holders,
                                        CreativeModeTab.TabVisibility.PARENT_TAB_ONLY,
                                        "anvilcraft_alloyextension"
                                ));
                    })
                    .build());

    /**
     * Builds one stack of the item, applies the given enchantments in order and adds that single
     * stack to the tab with default visibility; with no instances the stack goes in unenchanted.
     * Holders from ModItems are passed without get(), so they must implement ItemLike themselves.
     */
    private static void ItemWithEnchants(CreativeModeTab.Output output, ItemLike item, EnchantmentInstance... instances) {
        ItemStack stack = new ItemStack(item);
        // Several instances all land on the same stack, so one call can produce a tool with
        // multiple enchantments.
        for (EnchantmentInstance enchant : instances) {
            stack.enchant(enchant.enchantment, enchant.level);
        }
        // Accepted only after the loop, so the tab receives the stack with all of its enchantments
        // already applied.
        output.accept(stack);
    }
    /**
     * Adds one enchanted book for each enchantment whose registry id lies in targetNamespace, at
     * that enchantment's max level only, in the order listElements yields them. For example, an
     * enchantment whose max level is 3 produces a single level 3 book, not books for levels 1 and
     * 2. When no id matches, nothing is added.
     */
    public static void generateEnchantmentBookTypesOnlyMaxLevel(
            CreativeModeTab.Output output,
            HolderLookup<Enchantment> enchantments,
            CreativeModeTab.TabVisibility tabVisibility,
            String targetNamespace) {

        enchantments.listElements()
                .filter(holder -> {
                    // Only the namespace part of the id is compared, exactly as a string. With
                    // targetNamespace set to anvilcraft_alloyextension, a vanilla enchantment such
                    // as looting, whose namespace is minecraft, is filtered out.
                    ResourceLocation location = holder.getKey().location();
                    return targetNamespace.equals(location.getNamespace());
                })
                .map(enchantmentHolder ->
                        EnchantedBookItem.createForEnchantment(
                                new EnchantmentInstance(enchantmentHolder, enchantmentHolder.value().getMaxLevel())))
                .forEach(book -> output.accept(book, tabVisibility));
    }
}
