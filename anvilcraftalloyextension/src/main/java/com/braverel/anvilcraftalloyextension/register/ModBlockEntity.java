/*
 * Registers the mod's expansion barrel block entity type with NeoForge under the
 * anvilcraft_alloyextension namespace.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.blockentitys.ExpansionBarrelBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntity {
    /**
     * Entries are added to the registry only once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITYS=
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "anvilcraft_alloyextension");

    /**
     * The lambda runs at registration time, so the barrel block is looked up then rather than at
     * class load; build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<ExpansionBarrelBlockEntity>> EXPANSION_BARREL_BLOCK_ENTITY=
            BLOCK_ENTITYS.register("expansionbarrelblock", ()->BlockEntityType.Builder.of(
                    ExpansionBarrelBlockEntity::new,
                    ModBlocks.EXPANSION_BARREL_BLOCK.get()
            ).build(null));
}
