/*
 * Registers one amulet type, ImmuneAndTickAmulet.Type, in AnvilCraft's amulet-type registry under
 * the id immune_and_tick in this mod's namespace. Every amulet declared in ModAmulets is an
 * ImmuneAndTickAmulet instance.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.some_else.ImmuneAndTickAmulet;

import dev.dubhe.anvilcraft.init.ModRegistries;
import dev.dubhe.anvilcraft.item.property.component.amulet.IAmulet;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModAmuletTypes {
    public static final DeferredRegister<IAmulet.Type<?>> AMULET_TYPE = DeferredRegister.create(ModRegistries.AMULET_TYPE_KEY, AnvilCraftAlloyExtension.MODID);

    public static final DeferredHolder<IAmulet.Type<?>, ImmuneAndTickAmulet.Type> IMMUNE_AND_TICK =
            AMULET_TYPE.register("immune_and_tick", () -> new ImmuneAndTickAmulet.Type());
}
