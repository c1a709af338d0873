// Stand-in for AnvilCraft's ModVillagers.
package dev.dubhe.anvilcraft.init.entity;

import com.google.common.collect.ImmutableSet;
import dev.dubhe.anvilcraft.AnvilCraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModVillagers {
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(Registries.VILLAGER_PROFESSION, AnvilCraft.MOD_ID);
    public static final DeferredHolder<VillagerProfession, VillagerProfession> JEWELER = VILLAGER_PROFESSIONS.register("jeweler",
        () -> new VillagerProfession("jeweler", poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), null));
}
