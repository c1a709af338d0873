// Stand-in for Minecraft's ConditionalEffect.
package net.minecraft.world.item.enchantment;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public record ConditionalEffect<T>(T effect, Optional<LootItemCondition> requirements) {
    public static <T> Codec<ConditionalEffect<T>> codec(Codec<T> codec, LootContextParamSet params) {
        return Codec.of(c -> { JsonObject o = new JsonObject(); o.add("effect", codec.encode(c.effect())); return o; }, json -> {
            JsonObject o = json.getAsJsonObject();
            // Requirements are rejected; the game's codec reads them as a loot condition.
            if (o.has("requirements")) throw new JsonParseException("Effect requirements are not supported here: " + o);
            return new ConditionalEffect<>(codec.decode(o.get("effect")), Optional.empty());
        });
    }
}
