/*
 * Shared numeric constants: three colour values written as six-digit hex, enchantment values,
 * hammer durabilities and attack damages, and a placement radius.
 */
package com.braverel.anvilcraftalloyextension.util;

public class ModConstant {
    public static final int STEEL_EFFECT_COLOR = 0xDCE8E7;
    public static final int BREEZE_EFFECT_COLOR_1 = 0xBDC9FF;
    public static final int BREEZE_EFFECT_COLOR_2 = 0xD6B2FF;

    public static final int STEEL_ENCHANT_VALUE = 5;
    public static final int BREEZE_ENCHANT_VALUE = 8;

    public static final int STEEL_HAMMER_DURABILITY = 120;
    public static final int BREEZE_HAMMER_DURABILITY = 1800;

    public static final float STEEL_HAMMER_DAMAGE = 6.0F;
    public static final float BREEZE_HAMMER_DAMAGE = 8.0F;

    public static final int PLACE_RADIUS = 2;
}
