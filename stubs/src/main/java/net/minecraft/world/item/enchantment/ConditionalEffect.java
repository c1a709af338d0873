// Stand-in for Minecraft's ConditionalEffect.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record ConditionalEffect<T>(T effect, Optional<LootItemCondition> requirements) {
    public static <T> Codec<ConditionalEffect<T>> codec(Codec<T> codec, LootContextParamSet params) {
        return Codec.of(c -> { JsonObject o = new JsonObject(); o.add("effect", codec.encode(c.effect())); return o; }, json -> {
            JsonObject o = json.getAsJsonObject();
            if (o.has("requirements")) throw new JsonParseException("Effect requirements are not supported here: " + o);
            return new ConditionalEffect<>(codec.decode(o.get("effect")), Optional.empty());
        });
    }
}
