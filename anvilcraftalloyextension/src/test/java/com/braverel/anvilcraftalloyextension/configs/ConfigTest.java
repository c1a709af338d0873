/*
 * Writes the server config into a temp directory, reloads configs from it, and measures the totem
 * gauntlet capacity by right-click stacking totems until the item refuses; it also checks that the
 * default files are created and that the config screen factory builds a configuration screen.
 */
package com.braverel.anvilcraftalloyextension.configs;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.ModItems;
import java.nio.file.*;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.StandaloneLoader;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.Test;

class ConfigTest extends GameTestBase {
    @Test
    void filesAreWrittenReadAndClamped(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
        try {
            assertEquals(20, capacity(dir, null));
            assertTrue(Files.exists(dir.resolve("ACAE-client.toml")) && Files.exists(dir.resolve("anvilcraft_alloyextension-common.toml")));
            assertEquals(17, capacity(dir, 17));
            // A value of 3 comes back as 16 while 17 is kept, and the raised value is written back
            // into the file.
            assertEquals(16, capacity(dir, 3));
            assertTrue(Files.readString(dir.resolve("ACAE-server.toml")).contains("TotemGauntletCapacity = 16"));
        } finally {
            // Restores the shared configs even when an assertion fails, so later tests see the
            // defaults.
            StandaloneLoader.reloadConfigs(CONFIG_DIR);
        }
        assertInstanceOf(ConfigurationScreen.class, GAME.container().getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(GAME.container(), null));
    }

    private static int capacity(Path dir, Integer value) throws Exception {
        if (value != null) Files.writeString(dir.resolve("ACAE-server.toml"), "TotemGauntletCapacity = " + value + "\n");
        StandaloneLoader.reloadConfigs(dir);
        ItemStack gauntlet = ModItems.TOTEM_GAUNTLET.toStack();
        int n = 0;
        while (n < 300 && gauntlet.getItem().overrideOtherStackedOnMe(gauntlet, new ItemStack(Items.TOTEM_OF_UNDYING), null, ClickAction.SECONDARY, null, null)) n++;
        return n;
    }
}
