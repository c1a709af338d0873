// Stand-in for NeoForge's ItemAbilities.
package net.neoforged.neoforge.common;

public class ItemAbilities {
    public static final ItemAbility AXE_STRIP = ItemAbility.get("axe_strip");
    public static final ItemAbility SHOVEL_FLATTEN = ItemAbility.get("shovel_flatten");
    public static final ItemAbility HOE_TILL = ItemAbility.get("till");
    public static final ItemAbility FIRESTARTER_LIGHT = ItemAbility.get("firestarter_light");
    public static final ItemAbility SHIELD_BLOCK = ItemAbility.get("shield_block");
}
