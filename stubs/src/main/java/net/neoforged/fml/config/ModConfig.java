// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;

import java.util.*;
import net.neoforged.neoforge.common.*;

public record ModConfig(Type getType, ModConfigSpec getSpec, String getModId, String getFileName) {
    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() { return name().toLowerCase(Locale.ROOT); }
    }
}
