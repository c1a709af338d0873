/*
 * Checks the mod's amulets against AnvilCraft's registries and through their effects on a test
 * player. The first test confirms that four amulet items resolve to amulets of the immune_and_tick
 * type and that the exp definition type is registered. It then measures the XP gained from an orb
 * with and without the exp amulet. The second test builds ImmuneAndTickAmulet rules and asks which
 * damage sources they block.
 */
package com.braverel.anvilcraftalloyextension.register;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.some_else.ImmuneAndTickAmulet;
import com.braverel.anvilcraftalloyextension.tags.ModTags;
import dev.dubhe.anvilcraft.init.ModRegistries;
import dev.dubhe.anvilcraft.init.item.ModComponents;
import java.util.List;
import net.minecraft.server.level.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ModAmuletsTest extends GameTestBase {
    @Test
    void expAmuletMultipliesXp() {
        var amulets = GAME.registryAccess().registryOrThrow(ModRegistries.AMULET_KEY);
        var types = GAME.registryAccess().registryOrThrow(ModRegistries.AMULET_TYPE_KEY);
        for (var item : List.of(ModItems.CLOCK_AMULET, ModItems.EXP_AMULET, ModItems.SNOWFLAKE_AMULET, ModItems.BLEND_AMULET)) {
            // The item's AMULET component holds a key; its location looks up the amulet in the
            // amulet registry.
            var amulet = amulets.get(new ItemStack(item.get()).get(ModComponents.AMULET.get()).location());
            assertEquals(AnvilCraftAlloyExtension.path("immune_and_tick"), types.getKey(amulet.getType()));
        }
        assertNotNull(GAME.registryAccess().registryOrThrow(ModRegistries.AMULET_DEFINITION_TYPE_KEY).get(AnvilCraftAlloyExtension.path("exp")));
        ServerLevel level = newLevel();
        ServerPlayer player = newPlayer(level);
        new ExperienceOrb(level, 0, 1, 0, 5).playerTouch(player);
        assertEquals(5, player.totalExperience);
        player.getInventory().add(new ItemStack(ModItems.EXP_AMULET.get()));
        new ExperienceOrb(level, 0, 1, 0, 5).playerTouch(player);
        // The first orb gives 5. With the amulet in the inventory, the same 5-point orb adds 10,
        // bringing the total to 15.
        assertEquals(15, player.totalExperience);
    }

    @Test
    void immunityRules() {
        ServerLevel level = newLevel();
        ServerPlayer player = newPlayer(level);
        DamageSources sources = level.damageSources();
        // These mobs are never added to the level; they only serve as the direct and causing
        // entity of damage sources.
        Entity zombie = EntityType.ZOMBIE.create(level), cow = EntityType.COW.create(level);
        assertFalse(ImmuneAndTickAmulet.builder().build().shouldImmune(player, ItemStack.EMPTY, sources.onFire()));
        // Two immune tags combine as either-or: fire is blocked, generic damage is not.
        var or = ImmuneAndTickAmulet.builder().immune(DamageTypeTags.IS_FREEZING).immune(DamageTypeTags.IS_FIRE).build();
        assertTrue(or.shouldImmune(player, ItemStack.EMPTY, sources.onFire()));
        assertFalse(or.shouldImmune(player, ItemStack.EMPTY, sources.generic()));
        // Adding a source rule combines with the tag as both-and. Fire from the zombie is blocked,
        // but fire from the cow, the zombie's non-fire attack and fire with no entity are not.
        var and = ImmuneAndTickAmulet.builder().immune(DamageTypeTags.IS_FIRE).sourceImmuneNot(ModTags.EntityTypes.BUTCHERY_ENCHANT_SUPPORT).build();
        assertTrue(and.shouldImmune(player, ItemStack.EMPTY, sources.source(DamageTypes.ON_FIRE, zombie, zombie)));
        assertFalse(and.shouldImmune(player, ItemStack.EMPTY, sources.source(DamageTypes.ON_FIRE, cow, cow)));
        assertFalse(and.shouldImmune(player, ItemStack.EMPTY, sources.mobAttack((LivingEntity) zombie)));
        assertFalse(and.shouldImmune(player, ItemStack.EMPTY, sources.onFire()));
        assertTrue(ModAmulets.SNOWFLAKE.get().shouldImmune(player, ItemStack.EMPTY, sources.freeze()));
        assertFalse(ModAmulets.SNOWFLAKE.get().shouldImmune(player, ItemStack.EMPTY, sources.fall()));
        assertTrue(ModAmulets.CLOCK.get().shouldImmune(player, ItemStack.EMPTY, sources.fall()));
    }
}
