// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;

import java.util.*;
import net.minecraft.world.item.*;

public class MerchantOffer {
    private final ItemCost baseCostA;
    private final Optional<ItemCost> costB;
    private final ItemStack result;

    public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) { this(baseCostA, Optional.empty(), result, maxUses, xp, priceMultiplier); }

    /**
     * Drops maxUses, xp and priceMultiplier, which the game's offer stores.
     */
    public MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA; this.costB = costB; this.result = result;
    }

    public ItemStack getResult() { return result; }
}
