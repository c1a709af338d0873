// Stand-in for AnvilCraft's ModRegistries.
package dev.dubhe.anvilcraft.init;

import dev.dubhe.anvilcraft.*;
import dev.dubhe.anvilcraft.api.amulet.def.*;
import dev.dubhe.anvilcraft.item.property.component.amulet.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class ModRegistries {
    public static final ResourceKey<Registry<IAmulet>> AMULET_KEY = ResourceKey.createRegistryKey(AnvilCraft.of("amulet"));
    public static final ResourceKey<Registry<IAmulet.Type<?>>> AMULET_TYPE_KEY = ResourceKey.createRegistryKey(AnvilCraft.of("amulet_type"));
    public static final ResourceKey<Registry<IAmuletDefinition.Type<?>>> AMULET_DEFINITION_TYPE_KEY = ResourceKey.createRegistryKey(AnvilCraft.of("amulet_definition_type"));
    public static final ResourceKey<Registry<IAmuletDefinition>> AMULET_DEFINITION_KEY = ResourceKey.createRegistryKey(AnvilCraft.of("amulet_definition"));
    public static final Registry<IAmulet> AMULET_REGISTRY = create(AMULET_KEY);
    public static final Registry<IAmulet.Type<?>> AMULET_TYPE_REGISTRY = create(AMULET_TYPE_KEY);
    public static final Registry<IAmuletDefinition.Type<?>> AMULET_DEFINITION_TYPE_REGISTRY = create(AMULET_DEFINITION_TYPE_KEY);

    private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
        return Registry.register(BuiltInRegistries.REGISTRY, key.location(), new MappedRegistry<>(key));
    }
}
