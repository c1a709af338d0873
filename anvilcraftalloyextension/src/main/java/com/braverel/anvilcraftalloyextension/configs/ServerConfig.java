/*
 * Builds the server config spec that holds the numeric and boolean tuning values for the mod's
 * items, effects and anvil behaviour. Every value is defined on one shared builder in field order,
 * and SPEC is built from that builder at the end. The ranged values carry a default plus lower and
 * upper bounds.
 */
package com.braverel.anvilcraftalloyextension.configs;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ServerConfig {
    private static final ModConfigSpec.Builder CONFIG_BUILDER = new ModConfigSpec.Builder();

    /**
     * The lower bound of 1.0 keeps the multiplier from going below 1. Float.MAX_VALUE is widened
     * to a double to serve as an effectively open upper bound.
     */
    public static final ModConfigSpec.DoubleValue EXP_AMULET_MULTIPLIER = CONFIG_BUILDER
            .comment("")
            .comment("经验护符提升的经验倍率")
            .defineInRange("expAmuletMultiplier", 2.0, 1.0, Float.MAX_VALUE);

    /**
     * The base reflect damage defaults to 2.0 and may not be set below 1.0.
     */
    public static final ModConfigSpec.DoubleValue BREEZE_SHIELD_BASE_DAMAGE = CONFIG_BUILDER
            .comment("Basic reflex damage of BreezeShield")
            .comment("风息盾的基础反伤")
            .defineInRange("BreezeShieldBaseDamage", 2.0, 1.0, Float.MAX_VALUE);

    /**
     * The per-level bonus has a floor of 1.0, so each enchantment level always adds at least one
     * point of damage.
     */
    public static final ModConfigSpec.DoubleValue BREEZE_SHIELD_BOOST_DAMAGE = CONFIG_BUILDER
            .comment("")
            .comment("The reflected damage increased by BreezeShield for each level of Wind Burst enchantment")
            .comment("每级风爆附魔可以提升多少反伤")
            .defineInRange("BreezeShieldBoostDamage", 1.0, 1.0, Float.MAX_VALUE);

    /**
     * This is an integer capacity limited to 16 through 256, with 20 as the default.
     */
    public static final ModConfigSpec.IntValue TOTEM_GAUNTLET_CAPACITY = CONFIG_BUILDER
            .comment("")
            .comment("")
            .comment("图腾护手的最大容量")
            .defineInRange("TotemGauntletCapacity", 20, 16, 256);

    /**
     * This is a probability, so it is clamped to 0.0 through 1.0. The default of 0.25 is a
     * one-in-four chance.
     */
    public static final ModConfigSpec.DoubleValue TOTEM_GAUNTLET_CHANCE = CONFIG_BUILDER
            .comment("")
            .comment("")
            .comment("图腾护手不消耗图腾的概率")
            .defineInRange("TotemGauntletChance", 0.25, 0.00, 1.00);

    /**
     * The value is in seconds, and the range allows 0, which is also the default.
     */
    public static final ModConfigSpec.IntValue TRANSCENDIUM_APPLE_COOLDOWN = CONFIG_BUILDER
            .comment("")
            .comment("The cooldown of Transcendium Apple, measured in seconds")
            .comment("超限合金苹果的冷却时间，单位为秒")
            .defineInRange("TranscendiumAppleBaseCooldown", 0, 0, Integer.MAX_VALUE);

    /**
     * This caps the level of the converted effect at 1 through 200, with 3 as the default.
     */
    public static final ModConfigSpec.IntValue FRAGILE_LEVEL_FROM_FROZEN = CONFIG_BUILDER
            .comment("")
            .comment("The maximum level of Fragile effect that can be converted from the Frozen effect")
            .comment("冻结效果最高能转化为多少级的脆弱效果")
            .defineInRange("FragileLevelFromFrozen", 3, 1, 200);

    public static final ModConfigSpec.BooleanValue ANVIL_HIT_BUDDING_AMETHYST = CONFIG_BUILDER
            .comment("")
            .comment("Whether to allow budding amethyst to be stimulated by anvil strikes to grow amethyst clusters")
            .comment("是否允许通过铁砧砸击紫水晶母岩催生紫水晶")
            .define("AnvilHitBuddingAmethyst", true);

    /**
     * SPEC must stay below every define call, because static fields initialize in textual order
     * and the spec only captures values defined before build().
     */
    public static final ModConfigSpec SPEC = CONFIG_BUILDER.build();
}
