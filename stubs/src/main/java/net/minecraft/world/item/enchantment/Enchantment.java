// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public record Enchantment(Component description, int maxLevel, Map<DataComponentType<?>, Object> effects) {
    /**
     * Encoding always throws here, unlike the game's codec, which can also write enchantments.
     */
    public static final Codec<Enchantment> DIRECT_CODEC = Codec.of(e -> { throw new UnsupportedOperationException("Enchantments are only read here"); }, Enchantment::fromJson);
    static final Object VANILLA_COMPONENTS = EnchantmentEffectComponents.POST_ATTACK;

    private static Enchantment fromJson(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        Map<DataComponentType<?>, Object> effects = new HashMap<>();
        if (o.has("effects")) for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("effects").entrySet()) {
            DataComponentType<?> type = BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE.get(ResourceLocation.parse(e.getKey()));
            if (type == null) throw new JsonParseException("Unknown enchantment effect component " + e.getKey());
            effects.put(type, type.codecOrThrow().decode(e.getValue()));
        }
        // Reads max_level at the top level and defaults it to 1; the game's format nests it in a
        // required definition object.
        return new Enchantment(description(o.get("description")), o.has("max_level") ? o.get("max_level").getAsInt() : 1, Map.copyOf(effects));
    }

    private static Component description(JsonElement d) {
        if (d == null) return Component.empty();
        if (d.isJsonPrimitive()) return Component.literal(d.getAsString());
        JsonObject o = d.getAsJsonObject();
        return o.has("translate") ? Component.translatable(o.get("translate").getAsString()) : Component.literal(o.has("text") ? o.get("text").getAsString() : "");
    }

    public int getMaxLevel() { return maxLevel; }
    @SuppressWarnings("unchecked")
    public <T> List<T> getEffects(DataComponentType<List<T>> type) { return (List<T>) effects.getOrDefault(type, List.of()); }
}
