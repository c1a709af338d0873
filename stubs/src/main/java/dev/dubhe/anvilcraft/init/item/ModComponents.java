// Stand-in for AnvilCraft's ModComponents.
package dev.dubhe.anvilcraft.init.item;

import com.mojang.serialization.Codec;
import dev.dubhe.anvilcraft.AnvilCraft;
import dev.dubhe.anvilcraft.init.ModRegistries;
import dev.dubhe.anvilcraft.item.property.component.amulet.IAmulet;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, AnvilCraft.MOD_ID);
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ResourceKey<IAmulet>>> AMULET = DATA_COMPONENTS.register("amulet",
        () -> DataComponentType.<ResourceKey<IAmulet>>builder().persistent(ResourceLocation.CODEC.xmap(id -> ResourceKey.create(ModRegistries.AMULET_KEY, id), ResourceKey::location)).build());
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> AMULET_WEIGHT = DATA_COMPONENTS.register("amulet_weight",
        () -> DataComponentType.<Integer>builder().persistent(Codec.INT).build());
}
