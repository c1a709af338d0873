/*
 * Registers one item data component type, holding a TotemGauntletComponent, under the id
 * totem_gauntlet_contents in this mod's namespace.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.components.TotemGauntletComponent;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModComponent {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, AnvilCraftAlloyExtension.MODID);

    /**
     * persistent makes the value save with the item stack through CODEC, and networkSynchronized
     * sends it to clients through STREAM_CODEC. Without the first the contents are lost on save;
     * without the second the client never sees them.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<TotemGauntletComponent>> TOTEM_GAUNTLET_CONTENTS =
            DATA_COMPONENT.register("totem_gauntlet_contents", () -> DataComponentType.<TotemGauntletComponent>builder()
                    .persistent(TotemGauntletComponent.CODEC)
                    .networkSynchronized(TotemGauntletComponent.STREAM_CODEC)
                    .build());
}
