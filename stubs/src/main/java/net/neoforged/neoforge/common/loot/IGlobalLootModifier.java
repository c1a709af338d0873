// Stand-in for NeoForge's IGlobalLootModifier.
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public interface IGlobalLootModifier {
    /**
     * Any non-empty conditions array fails to decode and encoding always gives an empty array,
     * unlike NeoForge, which reads and writes real loot conditions.
     */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(c -> new JsonArray(), json -> {
        if (!json.getAsJsonArray().isEmpty()) throw new JsonParseException("The stand-in decodes no loot conditions: " + json);
        return new LootItemCondition[0];
    });

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    MapCodec<? extends IGlobalLootModifier> codec();
}
