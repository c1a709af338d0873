// Stand-in for NeoForge's LootModifierManager.
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.neoforge.registries.*;

/**
 * Keeps one static map that an explicit load call fills, whereas NeoForge's manager is an instance
 * that reads the loot modifier JSON itself as a resource reload listener.
 */
public class LootModifierManager {
    private static final Map<ResourceLocation, IGlobalLootModifier> MODIFIERS = new LinkedHashMap<>();

    public static void load(List<JsonObject> lists, Function<ResourceLocation, JsonElement> files) {
        MODIFIERS.clear();
        List<ResourceLocation> order = new ArrayList<>();
        for (JsonObject list : lists) {
            if (list.has("replace") && list.get("replace").getAsBoolean()) order.clear();
            for (JsonElement e : list.getAsJsonArray("entries")) {
                ResourceLocation id = ResourceLocation.parse(e.getAsString());
                if (!order.contains(id)) order.add(id);
            }
        }
        for (ResourceLocation id : order) {
            JsonElement json = files.apply(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "loot_modifiers/" + id.getPath() + ".json"));
            JsonObject o = json == null ? new JsonObject() : json.getAsJsonObject();
            MapCodec<? extends IGlobalLootModifier> codec = o.has("type") ? NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(o.get("type").getAsString())) : null;
            if (codec != null) MODIFIERS.put(id, codec.decode(o));
            else System.err.println("[neoforge] loot modifier " + id + " skipped: missing file or unknown type " + o.get("type"));
        }
    }

    public static Map<ResourceLocation, IGlobalLootModifier> getAllLootMods() { return Collections.unmodifiableMap(MODIFIERS); }

    public static ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier mod : MODIFIERS.values()) loot = mod.apply(loot, context);
        return loot;
    }
}
