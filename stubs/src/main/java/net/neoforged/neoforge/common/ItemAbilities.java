// Stand-in for NeoForge's ItemAbilities.
package net.neoforged.neoforge.common;

public class ItemAbilities {
    public static final ItemAbility HOE_TILL = ItemAbility.get("till");
    public static final ItemAbility FIRESTARTER_LIGHT = ItemAbility.get("firestarter_light");
}
