// Stand-in for AnvilCraft's IAmuletDefinition.
package dev.dubhe.anvilcraft.api.amulet.def;

import com.mojang.serialization.*;
import dev.dubhe.anvilcraft.init.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;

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
