/*
 * Registers one villager profession, electrical_engineer, tied to the point-of-interest type from
 * ModVillagerPOI.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class ModVillagers {
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSION =
            DeferredRegister.create(
                    BuiltInRegistries.VILLAGER_PROFESSION,
                    "anvilcraft_alloyextension"
            );

    /**
     * Both predicates accept a job site only when it is that POI type, compared by identity on the
     * registered value, so only that POI can be taken or kept as this profession's job site. The
     * empty sets mean no requested items and no secondary POI blocks, and working plays the
     * vanilla toolsmith sound.
     */
    public static final Holder<VillagerProfession> ELECTRICAL_ENGINEER =
            VILLAGER_PROFESSION.register(
                    "electrical_engineer",
                    () -> new VillagerProfession(
                            "electrical_engineer",
                            (poi) -> poi.value() == ModVillagerPOI.ELECTRICAL_ENGINEER_POI.value(),
                            (poi) -> poi.value() == ModVillagerPOI.ELECTRICAL_ENGINEER_POI.value(),
                            ImmutableSet.of(),
                            ImmutableSet.of(),
                            SoundEvents.VILLAGER_WORK_TOOLSMITH
                    )
            );
}
