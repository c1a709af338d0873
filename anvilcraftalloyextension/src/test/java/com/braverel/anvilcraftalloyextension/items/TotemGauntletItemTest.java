/*
 * Checks the totem gauntlet, which stores totems in the TOTEM_GAUNTLET_CONTENTS component, takes
 * them in through inventory clicks, shows them in a tooltip image, and is registered with
 * TotemManager to save a holder from lethal damage. holder builds a player with a set experience
 * level and a gauntlet already holding the given stacks. The save tests then deal 50 damage and
 * check health, effects, the contents left and whether an exp amulet was handed out.
 */
package com.braverel.anvilcraftalloyextension.items;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.components.TotemGauntletComponent;
import com.braverel.anvilcraftalloyextension.register.*;
import com.braverel.anvilcraftalloyextension.some_else.TotemGauntletTooltipRender;
import dev.dubhe.anvilcraft.api.totem.TotemManager;
import java.util.List;
import java.util.Map;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class TotemGauntletItemTest extends GameTestBase {
    /**
     * On a fresh player, add puts the gauntlet in inventory slot 0, which savesHolder reads back.
     */
    private static ServerPlayer holder(int xpLevel, ItemStack... totems) {
        ServerPlayer player = newPlayer(newLevel());
        player.experienceLevel = xpLevel;
        ItemStack gauntlet = new ItemStack(ModItems.TOTEM_GAUNTLET.get());
        gauntlet.set(ModComponent.TOTEM_GAUNTLET_CONTENTS, new TotemGauntletComponent(List.of(totems)));
        player.getInventory().add(gauntlet);
        return player;
    }

    private static boolean hasExpAmulet(ServerPlayer player) {
        return player.getInventory().items.stream().anyMatch(s -> s.is(ModItems.EXP_AMULET.get()));
    }

    @Test
    void storesTotems() {
        ServerPlayer player = newPlayer(newLevel());
        ItemStack gauntlet = new ItemStack(ModItems.TOTEM_GAUNTLET.get());
        Item item = gauntlet.getItem();
        // A stand-alone slot over inventory index 9 stands in for an inventory click target.
        Slot slot = new Slot(player.getInventory(), 9, 0, 0);
        slot.set(new ItemStack(Items.DIRT));
        // Dirt is refused, and a totem is taken only by a right click (SECONDARY), which leaves
        // the slot empty.
        assertFalse(item.overrideStackedOnOther(gauntlet, slot, ClickAction.SECONDARY, player));
        slot.set(new ItemStack(Items.TOTEM_OF_UNDYING));
        assertFalse(item.overrideStackedOnOther(gauntlet, slot, ClickAction.PRIMARY, player));
        assertTrue(item.overrideStackedOnOther(gauntlet, slot, ClickAction.SECONDARY, player));
        assertTrue(slot.getItem().isEmpty());
        slot.set(gauntlet);
        ItemStack carried = new ItemStack(Items.TOTEM_OF_UNDYING, 20);
        while (item.overrideOtherStackedOnMe(gauntlet, carried, slot, ClickAction.SECONDARY, player, null)) ;
        assertEquals(1, carried.getCount());
        var image = (TotemGauntletComponent) item.getTooltipImage(gauntlet).orElseThrow();
        assertEquals(20, image.items().size());
        var render = GAME.tooltipFactories().get(TotemGauntletComponent.class).apply(image);
        // The tooltip factory registered for the component builds a renderer 185 wide for 20
        // totems.
        assertEquals(185, ((TotemGauntletTooltipRender) render).getWidth(null));
    }

    @Test
    void savesHolder() throws Throwable {
        assertTrue(TotemManager.INSTANCE.getTotemMap().containsKey(ModItems.TOTEM_GAUNTLET.get()));
        // With TotemGauntletChance set to 0.0 in ACAE-server.toml, a gauntlet holding dirt then a
        // totem saves the holder at 1 health with regeneration.
        withConfig(Map.of("ACAE-server.toml", "TotemGauntletChance = 0.0\n"), () -> {
            ServerPlayer player = holder(100, new ItemStack(Items.DIRT), new ItemStack(Items.TOTEM_OF_UNDYING));
            player.hurt(player.damageSources().generic(), 50);
            assertEquals(1, player.getHealth());
            assertNotNull(player.getEffect(MobEffects.REGENERATION));
            // At experience level 100 the save also hands out an exp amulet, while the gauntlet
            // keeps one of its two stacks.
            assertTrue(hasExpAmulet(player));
            assertEquals(1, player.getInventory().getItem(0).get(ModComponent.TOTEM_GAUNTLET_CONTENTS.get()).items().size());
            player = holder(99, new ItemStack(Items.TOTEM_OF_UNDYING));
            player.hurt(player.damageSources().generic(), 50);
            assertEquals(1, player.getHealth());
            // At level 99 the holder is still saved, but no amulet is given.
            assertFalse(hasExpAmulet(player));
        });
        // Under the default config, an empty gauntlet does not save the holder, and neither does
        // one holding a totem followed by dirt.
        ServerPlayer player = holder(100);
        player.hurt(player.damageSources().generic(), 50);
        assertTrue(player.isDeadOrDying());
        player = holder(100, new ItemStack(Items.TOTEM_OF_UNDYING), new ItemStack(Items.DIRT));
        player.hurt(player.damageSources().generic(), 50);
        assertTrue(player.isDeadOrDying());
    }
}
