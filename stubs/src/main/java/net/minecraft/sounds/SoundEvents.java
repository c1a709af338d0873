// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class SoundEvents {
    public static final SoundEvent GENERIC_DRINK = register("entity.generic.drink"), GENERIC_EAT = register("entity.generic.eat"),
            VILLAGER_WORK_TOOLSMITH = register("entity.villager.work_toolsmith");

    private static SoundEvent register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }
}
