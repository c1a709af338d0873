/*
 * Checks, after the shared loader start in the base class, that each registered entry sits under
 * the mod's namespace with its expected path, and that common setup has run: the steel anvil gets
 * its piezoelectric crystal values and the totem gauntlet gets its totem handler.
 */
package com.braverel.anvilcraftalloyextension;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.register.*;
import com.braverel.anvilcraftalloyextension.some_else.TotemGauntletHandler;
import dev.dubhe.anvilcraft.api.totem.TotemManager;
import dev.dubhe.anvilcraft.block.PiezoelectricCrystalBlock;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class StartTest extends GameTestBase {
    @Test
    void startRegistersEntriesAndRunsSetup() {
        has(ITEM, ModItems.STEEL_INGOT, "steel_ingot");
        has(BLOCK, ModBlocks.STEEL_ANVIL_BLOCK, "steel_anvil");
        has(MOB_EFFECT, ModEffects.FRAGILE_EFFECT, "fragile");
        has(ENCHANTMENT_ENTITY_EFFECT_TYPE, ModEnchantEffect.FROZEN_ASPECT, "frozen_aspect");
        has(ENCHANTMENT_EFFECT_COMPONENT_TYPE, ModEnchantEffect.USE_ON_BLOCK, "use_on_block");
        has(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, ModLootModifiers.BUTCHERY_LOOT_MODIFIER, "butchery_loot_modifier");
        // Holders are turned into Suppliers through a method reference to value, so the same
        // helper covers both deferred entries and holders.
        has(POINT_OF_INTEREST_TYPE, ModVillagerPOI.ELECTRICAL_ENGINEER_POI::value, "electrical_engineer_poi");
        has(VILLAGER_PROFESSION, ModVillagers.ELECTRICAL_ENGINEER::value, "electrical_engineer");
        has(CREATIVE_MODE_TAB, ModCreativeTab.MAIN, "main");
        has(ENTITY_TYPE, ModEntitys.PEARL_PROJECTILE, "pearl_projectile");
        has(BLOCK_ENTITY_TYPE, ModBlockEntity.EXPANSION_BARREL_BLOCK_ENTITY, "expansionbarrelblock");
        assertEquals(List.of(1, 2, 4, 8), PiezoelectricCrystalBlock.ANVIL_TYPES.get(ModBlocks.STEEL_ANVIL_BLOCK.get()));
        assertInstanceOf(TotemGauntletHandler.class, TotemManager.INSTANCE.getTotemMap().get(ModItems.TOTEM_GAUNTLET.get()));
    }

    private static <T> void has(Registry<T> registry, Supplier<? extends T> entry, String name) {
        // Compares the full resource location, so a wrong namespace or a wrong path fails; an
        // entry missing from the registry gives a null key and fails too, and the name doubles as
        // the failure message.
        assertEquals(AnvilCraftAlloyExtension.path(name), registry.getKey(entry.get()), name);
    }
}
