/*
 * Declares the mod's NeoForge config options on one shared builder and then freezes them into
 * SPEC. Each public field is a handle whose get() returns the loaded value. The options cover
 * reflected shield damage, apple cooldowns, the crossbow and fragile effects, the item
 * transporter, and the two anvil-strike block behaviours. ActiveBlueIceBlock reads one of these
 * flags, ANVIL_HIT_BLUE_ICE.
 */
package com.braverel.anvilcraftalloyextension;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * Every define below shares this builder, and comment calls attach to the next defined entry.
     * Each field's comment chain must therefore come directly before its own define.
     */
    private static final ModConfigSpec.Builder CONFIG_BUILDER = new ModConfigSpec.Builder();

    /**
     * Accepts values from 1.0 up to the largest float value.
     */
    public static final ModConfigSpec.DoubleValue BREEZE_SHIELD_BASE_DAMAGE = CONFIG_BUILDER
            .comment("Basic reflex damage of BreezeShield")
            .comment("风息盾的基础反伤")
            .defineInRange("BreezeShieldBaseDamage", 2.0, 1.0, Float.MAX_VALUE);

    /**
     * The leading empty comment adds a blank comment line in the generated file, which separates
     * this entry's text from the previous entry. Each later option repeats the same pattern.
     */
    public static final ModConfigSpec.DoubleValue BREEZE_SHIELD_BOOST_DAMAGE = CONFIG_BUILDER
            .comment("")
            .comment("The reflected damage increased by BreezeShield for each level of Wind Burst enchantment")
            .comment("每级风爆附魔可以提升多少反伤")
            .defineInRange("BreezeShieldBoostDamage", 1.0, 1.0, Float.MAX_VALUE);

    /**
     * Zero is both the default and the lower bound, so by default the apple has no base cooldown.
     */
    public static final ModConfigSpec.IntValue TRANSCENDIUM_APPLE_BASE_COOLDOWN = CONFIG_BUILDER
            .comment("")
            .comment("The basic cooldown of Transcendium Apple, measured in seconds")
            .comment("超限合金苹果的基础冷却时间，单位为秒")
            .defineInRange("TranscendiumAppleBaseCooldown", 0, 0, Integer.MAX_VALUE);

    public static final ModConfigSpec.IntValue TRANSCENDIUM_APPLE_EXTRA_COOLDOWN = CONFIG_BUILDER
            .comment("")
            .comment("The enchantable cooldown of Transcendium Apple, measured in seconds")
            .comment("超限合金苹果的可以被总附魔等级数缩减的额外冷却时间，单位为秒")
            .defineInRange("TranscendiumAppleExtraCooldown", 25, 0, Integer.MAX_VALUE);

    /**
     * The lower bound is 1 rather than 0, so the required enchantment total cannot be configured
     * as zero.
     */
    public static final ModConfigSpec.IntValue TRANSCENDIUM_APPLE_NEED_ENCHANT_LEVEL = CONFIG_BUILDER
            .comment("")
            .comment("The total enchantment level required to completely remove the extra cooldown of Transcendium Apple")
            .comment("完全去除超限合金苹果的额外冷却时间所需的附魔等级")
            .defineInRange("TranscendiumAppleNeedEnchantLevel", 50, 1, Integer.MAX_VALUE);

    public static final ModConfigSpec.BooleanValue STORM_CROSSBOW_SECOND_EFFECT = CONFIG_BUILDER
            .comment("")
            .comment("Whether to enable the Hunt effect of Storm Crossbow (Arrows ignore hit cooldown)")
            .comment("是否启用风暴连弩的追猎效果（箭矢无视受击冷却）")
            .define("StormCrossbowSecondEffect", false);

    /**
     * The upper bound evaluates to 127 - (-128) = 255, the largest unsigned byte value.
     */
    public static final ModConfigSpec.IntValue FRAGILE_LEVEL_FROM_FROZEN = CONFIG_BUILDER
            .comment("")
            .comment("The maximum level of Fragile effect that can be converted from the Frozen effect")
            .comment("冻结效果最高能转化为多少级的脆弱效果")
            .defineInRange("FragileLevelFromFrozen", 3, 1, Byte.MAX_VALUE - Byte.MIN_VALUE);

    public static final ModConfigSpec.IntValue ITEM_TRANSPORTER_DISTANCE = CONFIG_BUILDER
            .comment("")
            .comment("The maximum transmission distance of Item Transporter")
            .comment("物品传输器的最大传输距离")
            .defineInRange("ItemTransporterDistance", 40, 10, 256);

    public static final ModConfigSpec.IntValue ITEM_TRANSPORTER_TIME = CONFIG_BUILDER
            .comment("")
            .comment("The transmission interval of Item Transporter")
            .comment("物品传输器的传输时间间隔")
            .defineInRange("ItemTransporterTime", 8, 1, 100);

    public static final ModConfigSpec.BooleanValue ANVIL_HIT_BUDDING_AMETHYST = CONFIG_BUILDER
            .comment("")
            .comment("Whether to allow budding amethyst to be stimulated by anvil strikes to grow amethyst clusters")
            .comment("是否允许通过铁砧砸击紫水晶母岩催生紫水晶")
            .define("AnvilHitBuddingAmethyst", true);

    public static final ModConfigSpec.BooleanValue ANVIL_HIT_BLUE_ICE = CONFIG_BUILDER
            .comment("")
            .comment("Whether to allow blue ice to freeze surrounding water when struck by an anvil")
            .comment("是否允许通过铁砧砸击蓝冰冻结周围的水")
            .define("AnvilHitBlueIce", true);

    /**
     * Built after all the defines above, because static fields initialise in source order. An
     * option defined below this line would be missing from the spec.
     */
    public static final ModConfigSpec SPEC = CONFIG_BUILDER.build();

    /**
     * Returns true only when the object is a String that parses as a resource location naming an
     * item in the built-in item registry. Any non-String returns false before parsing.
     */
    private static boolean validateItemName(final Object obj) {
        return obj instanceof final String itemName && BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(itemName));
    }

}
