// Stand-in for AnvilCraft's IAmulet.
package dev.dubhe.anvilcraft.item.property.component.amulet;

import com.mojang.serialization.MapCodec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public interface IAmulet {
    boolean shouldImmune(ServerPlayer player, ItemStack item, DamageSource source);

    void inventoryTick(ServerPlayer player, ItemStack item, boolean enabled);

    Type<?> getType();

    interface Type<T extends IAmulet> {
        MapCodec<T> codec();

        StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
    }
}
