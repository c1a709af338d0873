/*
 * Declares the mod's amulet instances in AnvilCraft's amulet registry. Each one is built lazily at
 * registration time from ImmuneAndTickAmulet's builder. Each immune(...) call adds one damage-type
 * tag, and an amulet built with no calls, like exp, carries no immunity. ModItems reads these
 * holders' keys to bind its amulet items.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.some_else.ImmuneAndTickAmulet;

import dev.dubhe.anvilcraft.init.ModRegistries;
import dev.dubhe.anvilcraft.item.property.component.amulet.IAmulet;

import net.minecraft.tags.DamageTypeTags;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModAmulets {
    public static final DeferredRegister<IAmulet> AMULETS = DeferredRegister.create(ModRegistries.AMULET_KEY, AnvilCraftAlloyExtension.MODID);

    /**
     * Grants no immunity; ServerEvent.whenPickupXp checks for it in the inventory.
     */
    public static final DeferredHolder<IAmulet, ImmuneAndTickAmulet> EXP = AMULETS.register("exp",
            () -> ImmuneAndTickAmulet.builder().build());

    public static final DeferredHolder<IAmulet, ImmuneAndTickAmulet> CLOCK = AMULETS.register("clock",
            () -> ImmuneAndTickAmulet.builder().immune(DamageTypeTags.IS_FALL).build());

    public static final DeferredHolder<IAmulet, ImmuneAndTickAmulet> SNOWFLAKE = AMULETS.register("snowflake",
            () -> ImmuneAndTickAmulet.builder().immune(DamageTypeTags.IS_FREEZING).build());

    /**
     * The immune calls chain, so blend covers both the fire and the freezing damage tags:
     * snowflake's tag plus fire.
     */
    public static final DeferredHolder<IAmulet, ImmuneAndTickAmulet> BLEND = AMULETS.register("blend",
            () -> ImmuneAndTickAmulet.builder().immune(DamageTypeTags.IS_FIRE).immune(DamageTypeTags.IS_FREEZING).build());
}
