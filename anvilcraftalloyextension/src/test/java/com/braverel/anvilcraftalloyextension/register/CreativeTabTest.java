/*
 * Reads the mod's main creative tab as the test game builds it and checks its layout. It checks
 * the first three entries, the amulet that comes just before a closing run of 18 enchanted books,
 * and the enchantment levels on four preset tools. It also checks that the books cover each key
 * declared in ModEnchantments once, at max level. A second test checks that each of those
 * enchantments loads with the max_level written in its data JSON.
 */
package com.braverel.anvilcraftalloyextension.register;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import org.junit.jupiter.api.Test;

class CreativeTabTest extends GameTestBase {
    @Test
    void tabListsEntriesEnchantedToolsAndModBooks() throws Exception {
        List<ItemStack> tab = GAME.creativeTabs().get(ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", "main"));
        assertEquals(List.of(ModItems.ALUMINUM_INGOT.get(), ModItems.ALUMINUM_NUGGET.get(), ModItems.RAW_ALUMINUM.get()),
                tab.subList(0, 3).stream().map(ItemStack::getItem).toList());
        // Index size - 19 is the entry just before the last 18, which the loop below treats as
        // books.
        assertEquals(ModItems.BLEND_AMULET.get(), tab.get(tab.size() - 19).getItem());
        assertEquals(3, level(tab, ModItems.ROSE_GOLD_SWORD.get(), ModEnchantments.BUTCHERY));
        assertEquals(1, level(tab, ModItems.ROSE_GOLD_PICKAXE.get(), Enchantments.SILK_TOUCH));
        assertEquals(3, level(tab, ModItems.ELECTRUM_SWORD.get(), Enchantments.LOOTING));
        assertEquals(2, level(tab, ModItems.PURPLE_GOLD_HOE.get(), ModEnchantments.TILLAGE));
        Set<ResourceKey<Enchantment>> booked = new HashSet<>();
        for (ItemStack book : tab.subList(tab.size() - 18, tab.size())) {
            var stored = book.get(DataComponents.STORED_ENCHANTMENTS).entrySet();
            assertEquals(1, stored.size());
            var e = stored.iterator().next();
            assertEquals(e.getKey().value().getMaxLevel(), e.getIntValue());
            booked.add(e.getKey().getKey());
        }
        // With 18 books and 18 keys, set equality means each enchantment gets exactly one book.
        assertEquals(modKeys(), booked);
    }

    @Test
    void everyEnchantmentLoadsWithItsDefinedMaxLevel() throws Exception {
        for (ResourceKey<Enchantment> key : modKeys()) {
            String path = "data/anvilcraft_alloyextension/enchantment/" + key.location().getPath() + ".json";
            try (var in = new InputStreamReader(getClass().getClassLoader().getResourceAsStream(path))) {
                assertEquals(JsonParser.parseReader(in).getAsJsonObject().get("max_level").getAsInt(), enchantment(key).value().getMaxLevel(), path);
            }
        }
    }

    private static int level(List<ItemStack> tab, Item item, ResourceKey<Enchantment> key) {
        // Takes the first stack of the item in tab order; orElseThrow fails the test when the tab
        // lacks it.
        return tab.stream().filter(s -> s.is(item)).findFirst().orElseThrow().getEnchantmentLevel(enchantment(key));
    }

    @SuppressWarnings("unchecked")
    private static Set<ResourceKey<Enchantment>> modKeys() throws Exception {
        Set<ResourceKey<Enchantment>> keys = new HashSet<>();
        // Every public field is read statically and cast, so the class is expected to hold only
        // ResourceKey constants. The count of 18 catches added or duplicate keys.
        for (Field f : ModEnchantments.class.getFields()) keys.add((ResourceKey<Enchantment>) f.get(null));
        assertEquals(18, keys.size());
        return keys;
    }
}
