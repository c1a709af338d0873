// Stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.*;
import static net.minecraft.world.level.storage.loot.parameters.LootContextParams.*;


public class LootContextParamSets {
    public static final LootContextParamSet ENTITY = new LootContextParamSet(Set.of(THIS_ENTITY, ORIGIN, DAMAGE_SOURCE),
            Set.of(THIS_ENTITY, ORIGIN, DAMAGE_SOURCE, ATTACKING_ENTITY, DIRECT_ATTACKING_ENTITY, LAST_DAMAGE_PLAYER));
    public static final LootContextParamSet BLOCK = new LootContextParamSet(Set.of(BLOCK_STATE, ORIGIN, TOOL),
            Set.of(BLOCK_STATE, ORIGIN, TOOL, THIS_ENTITY, BLOCK_ENTITY, EXPLOSION_RADIUS));
    public static final LootContextParamSet ENCHANTED_ENTITY = new LootContextParamSet(Set.of(THIS_ENTITY, ENCHANTMENT_LEVEL, ORIGIN), Set.of(THIS_ENTITY, ENCHANTMENT_LEVEL, ORIGIN));
    public static final LootContextParamSet ENCHANTED_DAMAGE = new LootContextParamSet(Set.of(THIS_ENTITY, ENCHANTMENT_LEVEL, ORIGIN, DAMAGE_SOURCE),
            Set.of(THIS_ENTITY, ENCHANTMENT_LEVEL, ORIGIN, DAMAGE_SOURCE, DIRECT_ATTACKING_ENTITY, ATTACKING_ENTITY));
}
