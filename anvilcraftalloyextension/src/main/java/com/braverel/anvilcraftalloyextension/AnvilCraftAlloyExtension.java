/*
 * Sets up the mod when NeoForge constructs it on either side. It registers server, client and
 * common config files, and attaches each deferred register listed here to the mod event bus. It
 * also adds the common-setup listener. Attaching happens in the constructor so the registers are
 * on the bus before it fires its registry events. Static helpers build ids in the mod's namespace
 * and add translated tooltip lines whose keys come from an item's registry id.
 */
package com.braverel.anvilcraftalloyextension;

import com.braverel.anvilcraftalloyextension.configs.ClientConfig;
import com.braverel.anvilcraftalloyextension.configs.ServerConfig;
import com.braverel.anvilcraftalloyextension.events.ServerEvent;
import com.braverel.anvilcraftalloyextension.register.ModAmuletDefinitionTypes;
import com.braverel.anvilcraftalloyextension.register.ModAmulets;
import com.braverel.anvilcraftalloyextension.register.ModAmuletTypes;
import com.braverel.anvilcraftalloyextension.register.ModBlockEntity;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;
import com.braverel.anvilcraftalloyextension.register.ModComponent;
import com.braverel.anvilcraftalloyextension.register.ModCreativeTab;
import com.braverel.anvilcraftalloyextension.register.ModEffects;
import com.braverel.anvilcraftalloyextension.register.ModEnchantEffect;
import com.braverel.anvilcraftalloyextension.register.ModEntitys;
import com.braverel.anvilcraftalloyextension.register.ModItems;
import com.braverel.anvilcraftalloyextension.register.ModLootModifiers;
import com.braverel.anvilcraftalloyextension.register.ModVillagerPOI;
import com.braverel.anvilcraftalloyextension.register.ModVillagers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point, constructed by NeoForge with the mod event bus and this mod's container.
 */
@Mod(AnvilCraftAlloyExtension.MODID)
public class AnvilCraftAlloyExtension {

    public static final String MODID = "anvilcraft_alloyextension";
    public static final Logger LOGGER = LoggerFactory.getLogger("AnvilCraft:AlloyExtension");

    /**
     * NeoForge passes in the mod event bus and this mod's container, and every registration below
     * goes through them.
     */
    public AnvilCraftAlloyExtension(IEventBus Bus, ModContainer Container)
    {
        LOGGER.info("Are you there ?");

        // A SERVER config is loaded with each world and a CLIENT config only on the physical
        // client. The explicit names replace NeoForge's default file names.
        Container.registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC, "ACAE-server.toml");
        Container.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC, "ACAE-client.toml");
        // With no file name given, the common config uses NeoForge's default name derived from the
        // mod id.
        Container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        //amulet Type
        ModAmuletTypes.AMULET_TYPE.register(Bus);

        //Amulet Definition
        ModAmuletDefinitionTypes.AMULET_DEF_TYPE.register(Bus);

        //Amulet
        ModAmulets.AMULETS.register(Bus);

        //Component
        ModComponent.DATA_COMPONENT.register(Bus);

        //Items
        ModItems.ITEMS.register(Bus);

        //Blocks
        ModBlocks.BLOCKS.register(Bus);

        //BlockItems
        ModBlocks.BLOCKITEMS.register(Bus);

        //BlockEntity
        ModBlockEntity.BLOCK_ENTITYS.register(Bus);

        //Entity
        ModEntitys.ENTITYS.register(Bus);

        //MobEffect
        ModEffects.MOB_EFFECTS.register(Bus);

        //Enchantment
        ModEnchantEffect.ENCHANTMENT_EFFECTS.register(Bus);
        ModEnchantEffect.ENCHANTMENT_EFFECTS_TRIGGER.register(Bus);

        //CreativeTab
        ModCreativeTab.CREATIVE_MODE_TABS.register(Bus);

        //Villager-Related
        ModVillagerPOI.POI_TYPE.register(Bus);
        ModVillagers.VILLAGER_PROFESSION.register(Bus);

        //LootModifiers
        ModLootModifiers.GLOBAL_LOOT_MODIFIER_SERIALIZERS.register(Bus);

        //Setup
        Bus.addListener(ServerEvent::onCommonSetup);

        LOGGER.info("Are we connected ?");

    }


    /**
     * For example, path("gear") gives "anvilcraft_alloyextension:gear". An invalid path makes
     * ResourceLocation throw.
     */
    public static ResourceLocation path(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID,path);
    }

    /**
     * Builds the key "tooltip.<namespace>.<path>", plus ".<TranslationKey>" when it is non-null.
     * For example, item anvilcraft_alloyextension:gear with key "a" gives
     * "tooltip.anvilcraft_alloyextension.gear.a". The line is always gray.
     */
    public static void addTooltip(ItemStack stack, List<Component> components,String TranslationKey)
    {
        ResourceLocation rl = BuiltInRegistries.ITEM.getKey(stack.getItem());
        String tip = "tooltip."+rl.getNamespace()+"."+rl.getPath();
        if (TranslationKey !=null)
            tip = tip+"."+TranslationKey;

        // The text comes from the language files under this key, and a key with no entry is shown
        // as the raw key.
        components.add(Component.translatable(tip).withStyle(ChatFormatting.GRAY));
    }

    /**
     * Builds the same key as the three-argument overload. Color is a packed RGB int passed to
     * withColor, so 0xFF0000 gives red.
     */
    public static void addTooltip(ItemStack stack, List<Component> components,String TranslationKey,int Color)
    {
        ResourceLocation rl = BuiltInRegistries.ITEM.getKey(stack.getItem());
        String tip = "tooltip."+rl.getNamespace()+"."+rl.getPath();
        // With a null key, item anvilcraft_alloyextension:gear gives
        // "tooltip.anvilcraft_alloyextension.gear". That way a tooltip can be keyed by the item
        // alone or by a sub-key.
        if (TranslationKey !=null)
            tip = tip+"."+TranslationKey;

        // 0 means "no colour" and falls back to gray, so pure black can't be requested.
        if (Color != 0 )
            components.add(Component.translatable(tip).withColor(Color));
        else
            components.add(Component.translatable(tip).withStyle(ChatFormatting.GRAY));
    }




}
