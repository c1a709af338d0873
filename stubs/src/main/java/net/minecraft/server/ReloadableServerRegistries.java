// Stand-in for Minecraft's ReloadableServerRegistries.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class ReloadableServerRegistries {
    public static class Holder {
        private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

        /**
         * Builds a table from the key on first request and caches it. Minecraft instead reads
         * tables from loaded data and returns LootTable.EMPTY for an unknown key.
         */
        public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.computeIfAbsent(key, k -> defaultTable(k.location())); }
    }

    /**
     * For example, blocks/deepslate_iron_ore gives raw_iron when that item is found and iron
     * otherwise, or the block itself under silk touch. Other blocks drop themselves.
     */
    private static LootTable defaultTable(ResourceLocation id) {
        String path = id.getPath(), name = path.substring(path.indexOf('/') + 1);
        ResourceLocation target = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), name);
        if (path.startsWith("blocks/") && BuiltInRegistries.BLOCK.containsKey(target)) {
            Block block = BuiltInRegistries.BLOCK.get(target);
            String metal = name.replaceFirst("^(deepslate|nether)_", "").replace("_ore", "");
            Item raw = name.endsWith("_ore") ? item(target.getNamespace(), "raw_" + metal) : null;
            Item ore = raw != null ? raw : name.endsWith("_ore") ? item(target.getNamespace(), metal) : null;
            return new LootTable(ctx -> List.of(new ItemStack(ore == null || silkTouch(ctx) ? block.asItem() : ore)));
        }
        if (path.startsWith("entities/") && BuiltInRegistries.ENTITY_TYPE.containsKey(target))
            return new LootTable(ctx -> BuiltInRegistries.ENTITY_TYPE.get(target).getDrops().stream().map(s -> new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(s)))).toList());
        return LootTable.EMPTY;
    }

    private static Item item(String namespace, String path) { return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(namespace, path)); }

    private static boolean silkTouch(LootContext ctx) {
        ItemStack tool = ctx.getParamOrNull(LootContextParams.TOOL);
        return tool != null && ctx.getLevel().registryAccess().registry(Registries.ENCHANTMENT)
                .flatMap(r -> r.getHolder(Enchantments.SILK_TOUCH)).map(tool::getEnchantmentLevel).orElse(0) > 0;
    }
}
