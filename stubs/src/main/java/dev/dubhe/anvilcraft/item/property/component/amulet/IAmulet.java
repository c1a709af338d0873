// Stand-in for AnvilCraft's IAmulet.
package dev.dubhe.anvilcraft.item.property.component.amulet;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;

public interface IAmulet {
    boolean shouldImmune(ServerPlayer player, ItemStack item, DamageSource source);

    void inventoryTick(ServerPlayer player, ItemStack item, boolean enabled);

    Type<?> getType();

    interface Type<T extends IAmulet> {
        MapCodec<T> codec();

        StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
    }
}
