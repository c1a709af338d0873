// Stand-in for Minecraft's TargetedConditionalEffect.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import java.util.Locale;
import java.util.Optional;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record TargetedConditionalEffect<T>(EnchantmentTarget enchanted, EnchantmentTarget affected, T effect, Optional<LootItemCondition> requirements) {
    public static <T> Codec<TargetedConditionalEffect<T>> codec(Codec<T> codec, LootContextParamSet params) {
        return Codec.of(c -> {
            JsonObject o = new JsonObject();
            o.addProperty("enchanted", c.enchanted().name().toLowerCase(Locale.ROOT));
            o.addProperty("affected", c.affected().name().toLowerCase(Locale.ROOT));
            o.add("effect", codec.encode(c.effect()));
            return o;
        }, json -> {
            JsonObject o = json.getAsJsonObject();
            if (o.has("requirements")) throw new JsonParseException("Effect requirements are not supported here: " + o);
            return new TargetedConditionalEffect<>(EnchantmentTarget.valueOf(o.get("enchanted").getAsString().toUpperCase(Locale.ROOT)),
                EnchantmentTarget.valueOf(o.get("affected").getAsString().toUpperCase(Locale.ROOT)), codec.decode(o.get("effect")), Optional.empty());
        });
    }
}
