// Stand-in for AnvilCraft's ModComponents.
package dev.dubhe.anvilcraft.init.item;

import com.mojang.serialization.*;
import dev.dubhe.anvilcraft.*;
import dev.dubhe.anvilcraft.init.*;
import dev.dubhe.anvilcraft.item.property.component.amulet.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.*;

public class ModComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, AnvilCraft.MOD_ID);
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ResourceKey<IAmulet>>> AMULET = DATA_COMPONENTS.register("amulet",
        () -> DataComponentType.<ResourceKey<IAmulet>>builder().persistent(ResourceLocation.CODEC.xmap(id -> ResourceKey.create(ModRegistries.AMULET_KEY, id), ResourceKey::location)).build());
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> AMULET_WEIGHT = DATA_COMPONENTS.register("amulet_weight",
        () -> DataComponentType.<Integer>builder().persistent(Codec.INT).build());
}
