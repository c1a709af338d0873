// Stand-in for NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.neoforged.fml.*;

/**
 * Only keeps its two arguments and builds no widgets, unlike NeoForge's screen that lists and
 * edits the mod's config values.
 */
public class ConfigurationScreen extends Screen {
    private final ModContainer mod;
    private final Screen parent;

    public ConfigurationScreen(ModContainer mod, Screen parent) {
        this.mod = mod;
        this.parent = parent;
    }
}
