/*
 * Declares tag keys under the mod's namespace, one for blocks and one for entity types, each in a
 * nested holder class named for its registry; what each tag holds comes from data files, not from
 * this code.
 */
package com.braverel.anvilcraftalloyextension.tags;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> COMPARATOR_LIKE = TagKey.create(Registries.BLOCK, AnvilCraftAlloyExtension.path("comparator_like"));
    }

    public static class EntityTypes {
        public static final TagKey<EntityType<?>> BUTCHERY_ENCHANT_SUPPORT = TagKey.create(Registries.ENTITY_TYPE, AnvilCraftAlloyExtension.path("butchery_enchant_suppot"));
    }
}
