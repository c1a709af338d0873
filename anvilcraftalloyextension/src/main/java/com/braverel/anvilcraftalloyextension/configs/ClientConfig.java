/*
 * Builds the client config spec, which holds one boolean option that defaults to true.
 */
package com.braverel.anvilcraftalloyextension.configs;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig {
    private static final ModConfigSpec.Builder CONFIG_BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.BooleanValue SHOW_APPLE_EFFECT = CONFIG_BUILDER
            .comment("")
            .comment("")
            .comment("是否显示四种金苹果具有的效果")
            .define("ShowAppleEffect", true);

    /**
     * SPEC is declared last so that it is built after the value above has been defined on the
     * shared builder.
     */
    public static final ModConfigSpec SPEC = CONFIG_BUILDER.build();
}
