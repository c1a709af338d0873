/*
 * Registers one point-of-interest type whose job block is AnvilCraft's charger.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")

public class ModVillagerPOI {
    public static final DeferredRegister<PoiType> POI_TYPE =
            DeferredRegister.create(
                    BuiltInRegistries.POINT_OF_INTEREST_TYPE,
                    "anvilcraft_alloyextension"
            );

    /**
     * Copying every possible state lets the charger count whatever its block state is. The
     * supplier delays the charger's get() until registration, when the charger must already exist.
     * The two 1s are the PoiType's ticket count and valid range.
     */
    public static final Holder<PoiType> ELECTRICAL_ENGINEER_POI =
            POI_TYPE.register(
                    "electrical_engineer_poi",
                    () -> new PoiType(
                            ImmutableSet.copyOf(dev.dubhe.anvilcraft.init.block.ModBlocks.CHARGER.get()
                                    .getStateDefinition().getPossibleStates()),
                            1,
                            1
                    )
            );
}
