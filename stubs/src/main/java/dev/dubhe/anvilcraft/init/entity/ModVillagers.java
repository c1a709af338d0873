// Stand-in for AnvilCraft's ModVillagers.
package dev.dubhe.anvilcraft.init.entity;

import com.google.common.collect.*;
import dev.dubhe.anvilcraft.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.npc.*;
import net.neoforged.neoforge.registries.*;

public class ModVillagers {
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(Registries.VILLAGER_PROFESSION, AnvilCraft.MOD_ID);
    /**
     * Neither job-site test accepts any point of interest here, unlike AnvilCraft's jeweler, which
     * takes a workstation.
     */
    public static final DeferredHolder<VillagerProfession, VillagerProfession> JEWELER = VILLAGER_PROFESSIONS.register("jeweler",
        () -> new VillagerProfession("jeweler", poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), null));
}
