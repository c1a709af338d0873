/*
 * Defines a single-stack rod that, when used on a block from the main hand on the server, hands
 * the click to a CrabRodJob and returns SUCCESS only if the job reports success. Each instance
 * carries a placement limit, an enchantability and a repair material fixed at construction. An
 * attribute-modifier component adds 5 block interaction range while the rod is held in a hand. The
 * limit is exposed through getMaxPlaceCount and is also shown in the tooltip.
 */
package com.braverel.anvilcraftalloyextension.items;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.items.crab_rod.CrabRodJob;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class CrabRodItem extends Item {
    /**
     * Placement limit for this rod type; this class only exposes and displays it.
     */
    private final int maxPlaceCount;
    private final int enchantmentValue;
    private final ItemLike repairItem;

    public CrabRodItem(Properties properties, String name, int maxPlaceCount, int enchantmentValue, ItemLike repairItem) {
        // stacksTo(1) overrides any stack size already set on the passed properties. The modifier
        // id is built from name, giving the path name_block_interaction_range, so each rod type
        // gets its own id. ADD_VALUE with 5 adds five blocks of reach in either hand.
        super(properties.stacksTo(1).component(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.builder()
          .add(
            Attributes.BLOCK_INTERACTION_RANGE,
            new AttributeModifier(
              AnvilCraftAlloyExtension.path(name + "_block_interaction_range"),
              5,
              AttributeModifier.Operation.ADD_VALUE
            ),
            EquipmentSlotGroup.HAND
          )
          .build()));
        this.maxPlaceCount = maxPlaceCount;
        this.enchantmentValue = enchantmentValue;
        this.repairItem = repairItem;
    }

    /**
     * Using the rod in the air only reports success in the main hand and failure in the off hand;
     * no job runs here.
     */
    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, Player player,
                                                           @NotNull InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);
        return usedHand == InteractionHand.MAIN_HAND
          ? InteractionResultHolder.success(stack)
          : InteractionResultHolder.fail(stack);
    }

    @Override
    public @NotNull InteractionResult useOn(@NotNull UseOnContext context) {
        Player player = context.getPlayer();
        // The job is built only on the server and only when a player exists; anything else returns
        // PASS.
        if (player == null || context.getLevel().isClientSide()) return InteractionResult.PASS;
        InteractionHand usedHand = context.getHand();
        ItemStack rodStack = player.getItemInHand(usedHand);
        // Off-hand use is passed on. The instanceof check applies to the stack read back from the
        // player's hand.
        if (usedHand != InteractionHand.MAIN_HAND || !(rodStack.getItem() instanceof CrabRodItem)) {
            return InteractionResult.PASS;
        }
        // Rebuilds a hit result from the context's click location, face and position, with the
        // inside flag false, so the job receives them as one object.
        BlockHitResult hitResult = new BlockHitResult(
          context.getClickLocation(),
          context.getClickedFace(),
          context.getClickedPos(),
          false
        );
        CrabRodJob job = new CrabRodJob(
          player,
          context.getLevel(),
          hitResult,
          rodStack
        );
        // getSnapshots is called on the job before doIt.
        job.getSnapshots();
        // A failed job yields PASS, not FAIL.
        return job.doIt() ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    public int getMaxPlaceCount() {
        return maxPlaceCount;
    }

    /**
     * The stack is ignored, so every stack of one rod type has the same enchantability.
     */
    public int getEnchantmentValue(ItemStack stack) {
        return enchantmentValue;
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairMaterial) {
        // Matches on item only, so any stack of the repair item qualifies whatever its components.
        return repairMaterial.is(repairItem.asItem());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> components,
                                TooltipFlag tooltipFlag) {
        // Example: a maxPlaceCount of 64 puts a white 64 inside an otherwise gray line.
        components.add(Component.translatable(
            "tooltip.anvilcraft_alloyextension.crab_rod",
            Component.literal(String.valueOf(getMaxPlaceCount())).withStyle(ChatFormatting.WHITE)
        ).withStyle(ChatFormatting.GRAY));
    }
}
