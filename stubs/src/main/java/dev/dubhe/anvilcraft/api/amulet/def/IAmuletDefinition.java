// Stand-in for AnvilCraft's IAmuletDefinition.
package dev.dubhe.anvilcraft.api.amulet.def;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import dev.dubhe.anvilcraft.init.ModRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public interface IAmuletDefinition {
    Codec<IAmuletDefinition> CODEC = ModRegistries.AMULET_DEFINITION_TYPE_REGISTRY.byNameCodec()
        .dispatch("type", IAmuletDefinition::getType, Type::codec);

    ItemStack create();

    boolean mayObtain(ServerPlayer victim, DamageSource source);

    Type<?> getType();

    interface Type<T extends IAmuletDefinition> {
        MapCodec<T> codec();

        StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
    }
}
