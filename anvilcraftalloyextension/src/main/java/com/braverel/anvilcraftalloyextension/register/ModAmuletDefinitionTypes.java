/*
 * Adds this mod's amulet definition types to AnvilCraft's registry; the entries only exist once
 * this deferred register is attached to the mod event bus.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.some_else.ExpAmuletDefinition;

import dev.dubhe.anvilcraft.api.amulet.def.IAmuletDefinition;
import dev.dubhe.anvilcraft.init.ModRegistries;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModAmuletDefinitionTypes {
    public static final DeferredRegister<IAmuletDefinition.Type<?>> AMULET_DEF_TYPE = DeferredRegister.create(ModRegistries.AMULET_DEFINITION_TYPE_KEY, AnvilCraftAlloyExtension.MODID);

    /**
     * The supplier builds the Type only when registration runs, with id exp.
     */
    public static final DeferredHolder<IAmuletDefinition.Type<?>, ExpAmuletDefinition.Type> EXP =
            AMULET_DEF_TYPE.register("exp", () -> new ExpAmuletDefinition.Type());
}
