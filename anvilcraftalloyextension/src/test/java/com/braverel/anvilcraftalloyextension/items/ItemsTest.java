/*
 * Checks item behaviour: tooltip translation keys, arguments, colours, the shift variant and a
 * client config switch; repair items and durability for each tool tier; the steel sword's attack
 * attribute and armour wear; food effects on the alloy apples; the honey berry drink's use; and
 * the multi-material cores' input tooltips and empty-slot textures. The helpers turn a tooltip
 * into components, translation keys or argument strings so the assertions compare plain lists.
 */
package com.braverel.anvilcraftalloyextension.items;

import static dev.dubhe.anvilcraft.init.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;
import com.braverel.anvilcraftalloyextension.register.ModItems;
import com.braverel.anvilcraftalloyextension.util.ModTiers;
import dev.dubhe.anvilcraft.api.item.IMultipleMaterial;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import org.junit.jupiter.api.Test;

class ItemsTest extends GameTestBase {
    /**
     * Prefix shared by the mod's tooltip translation keys.
     */
    private static final String T = "tooltip.anvilcraft_alloyextension.";
    /**
     * The normal flag, with shift not held.
     */
    private static final TooltipFlag N = TooltipFlag.NORMAL;

    /**
     * Collects the lines a fresh stack adds through appendHoverText, using an empty tooltip
     * context.
     */
    private static List<Component> tip(ItemLike item, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        item.asItem().appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, flag);
        return lines;
    }

    /**
     * Fails with a ClassCastException if a line or argument is not a MutableComponent.
     */
    private static MutableComponent m(Object c) {
        return (MutableComponent) c;
    }

    /**
     * Renders each argument of a component to its string.
     */
    private static List<String> args(MutableComponent c) {
        return Arrays.stream(c.getArgs()).map(a -> m(a).getString()).toList();
    }

    private static List<String> keys(ItemLike item, TooltipFlag flag) {
        return tip(item, flag).stream().map(c -> m(c).getKey()).toList();
    }

    @Test
    void tooltips() throws Throwable {
        assertEquals(List.of(T + "coal_dust_block"), keys(ModBlocks.COAL_DUST_BLOCK_ITEM, N));
        assertEquals(List.of(T + "clock_amulet"), keys(ModItems.CLOCK_AMULET, N));
        assertEquals(List.of(T + "steel_block"), keys(ModBlocks.STEEL_BLOCK_ITEM, N));
        // The cut steel block shares the plain steel block's tooltip key.
        assertEquals(List.of(T + "steel_block"), keys(ModBlocks.CUT_STEEL_BLOCK_ITEM, N));
        List<Component> core = tip(ModItems.BREEZE_CORE, N);
        assertEquals(List.of(T + "breeze_core.multiple", T + "breeze_core.multiple.item"), keys(ModItems.BREEZE_CORE, N));
        assertEquals(ChatFormatting.GRAY.getColor(), core.get(0).getStyle().getColor());
        // The breeze core's first line is gray and its second line blue.
        assertEquals(ChatFormatting.BLUE.getColor(), core.get(1).getStyle().getColor());
        MutableComponent crab = m(tip(ModItems.ROYAL_CRAB_ROD, N).get(0));
        assertEquals(T + "crab_rod", crab.getKey());
        // The royal crab rod uses the crab rod tooltip with the single argument 256.
        assertEquals(List.of("256"), args(crab));

        // A flag that reports shift as held, to reach the dragon rod's expanded tooltip.
        TooltipFlag shift = new TooltipFlag() {
            public boolean hasShiftDown() { return true; }
        };
        assertEquals(List.of("tooltip.anvilcraft.item.dragon_rod.shift"), keys(ModItems.BREEZE_DRAGON_ROD, shift));
        // Without shift, the dragon rod shows a press-key hint followed by its short line.
        assertEquals(List.of("tooltip.anvilcraft.press_key", "tooltip.anvilcraft.item.dragon_rod"), keys(ModItems.BREEZE_DRAGON_ROD, N));

        List<Component> apple = tip(ModItems.ROSE_GOLD_APPLE, N);
        assertEquals(2, apple.size());
        // The first apple line wraps the regeneration name in potion.withAmplifier, with a
        // duration argument of 0:05.
        MutableComponent regen = m(m(apple.get(0)).getArgs()[0]);
        assertEquals("potion.withAmplifier", regen.getKey());
        assertEquals("effect.minecraft.regeneration", m(regen.getArgs()[0]).getKey());
        assertEquals("0:05", m(m(apple.get(0)).getArgs()[1]).getString());
        assertEquals("effect.minecraft.absorption", m(m(apple.get(1)).getArgs()[0]).getKey());
        // The absorption line is blue.
        assertEquals(ChatFormatting.BLUE.getColor(), apple.get(1).getStyle().getColor());
        // Turning ShowAppleEffect off in ACAE-client.toml leaves the apple with no tooltip lines.
        withConfig(Map.of("ACAE-client.toml", "ShowAppleEffect = false\n"), () -> assertEquals(List.of(), tip(ModItems.ROSE_GOLD_APPLE, N)));
    }

    @Test
    void rodsToolsApplesDrink() {
        ItemStack steel = ModItems.STEEL_INGOT.toStack(), iron = new ItemStack(Items.IRON_INGOT);
        Item rod = ModItems.BREEZE_DRAGON_ROD.get();
        // The breeze dragon rod is repaired with steel ingots, not iron.
        assertTrue(rod.isValidRepairItem(new ItemStack(rod), steel));
        assertFalse(rod.isValidRepairItem(new ItemStack(rod), iron));
        // Each row holds a tool, its tier and the ingot that must repair it.
        Object[][] tools = {{ModItems.ROSE_GOLD_PICKAXE, ModTiers.ROSE_GOLD, ModItems.ROSE_GOLD_INGOT},
            {ModItems.BLUE_GOLD_SWORD, ModTiers.BLUE_GOLD, ModItems.BLUE_GOLD_INGOT}, {ModItems.ELECTRUM_AXE, ModTiers.ELECTRUM, ModItems.ELECTRUM_INGOT},
            {ModItems.PURPLE_GOLD_HOE, ModTiers.PURPLE_GOLD, ModItems.PURPLE_GOLD_INGOT}, {ModItems.STEEL_SHOVEL, ModTiers.STEEL, ModItems.STEEL_INGOT}};
        for (Object[] t : tools) {
            ItemStack tool = new ItemStack((ItemLike) t[0]);
            // A tool's maximum durability equals its tier's uses.
            assertEquals(((Tier) t[1]).getUses(), tool.getMaxDamage());
            assertTrue(tool.getItem().isValidRepairItem(tool, new ItemStack((ItemLike) t[2])));
            assertFalse(tool.getItem().isValidRepairItem(tool, iron));
        }
        var fighter = newPlayer(newLevel());
        fighter.setItemInHand(InteractionHand.MAIN_HAND, ModItems.STEEL_SWORD.toStack());
        // The player's base 1, plus 3, plus the steel tier's bonus.
        assertEquals(1.0 + 3 + ModTiers.STEEL.getAttackDamageBonus(), fighter.getAttributeValue(Attributes.ATTACK_DAMAGE));
        ItemStack chestplate = ModItems.STEEL_CHESTPLATE.toStack();
        fighter.setItemSlot(EquipmentSlot.CHEST, chestplate);
        // One point of wear on the equipped steel chestplate registers as damage 1.
        chestplate.hurtAndBreak(1, fighter, EquipmentSlot.CHEST);
        assertEquals(1, chestplate.getDamageValue());
        for (ItemLike apple : List.of(ModItems.ROSE_GOLD_APPLE, ModItems.BLUE_GOLD_APPLE, ModItems.ELECTRUM_APPLE, ModItems.PURPLE_GOLD_APPLE, ModItems.TRANSCENDIUM_APPLE)) {
            assertInstanceOf(ShowEffectItem.class, apple.asItem());
            assertFalse(new ItemStack(apple).get(DataComponents.FOOD).effects().isEmpty());
        }
        var player = newPlayer(newLevel());
        ItemStack drink = ModItems.HONEY_BERRY_DRINK.toStack();
        player.setItemInHand(InteractionHand.MAIN_HAND, drink);
        // Using the drink returns CONSUME and starts using that same stack, over 24 ticks with the
        // drinking sound.
        assertEquals(InteractionResult.CONSUME, drink.getItem().use(player.level(), player, InteractionHand.MAIN_HAND).getResult());
        assertSame(drink, player.getUseItem());
        assertEquals(24, drink.getItem().getUseDuration(drink, player));
        assertSame(SoundEvents.GENERIC_DRINK, drink.getItem().getEatingSound());
    }

    @Test
    void coresNameTheMissingInput() {
        // Each row holds a core, its two inputs and the texture name for the first input's empty
        // slot.
        Object[][] cores = {{ModItems.BREEZE_CORE, ModItems.BREEZE_BOW, ModItems.BREEZE_CROSSBOW, "empty_slot_bow"},
            {ModItems.GAUNTLET_CORE, CRAB_CLAW, AMULET_BOX, "empty_slot_crab_claw"},
            {ModItems.TOTEM_CORE, AMULET_BOX, CRAB_CLAW, "empty_slot_amulet_box"}};
        for (Object[] c : cores) {
            IMultipleMaterial core = (IMultipleMaterial) ((ItemLike) c[0]).asItem();
            String first = new ItemStack((ItemLike) c[1]).getHoverName().getString(), second = new ItemStack((ItemLike) c[2]).getHoverName().getString();
            // With no inputs present, the tooltip uses the core.input.and key and names both
            // inputs in order.
            MutableComponent both = m(core.getInputTooltip(ItemStack.EMPTY, List.of()));
            assertTrue(both.getKey().endsWith("core.input.and"));
            assertEquals(List.of(first, second), args(both));
            // With the second input present, only the first is named under core.input.
            MutableComponent one = m(core.getInputTooltip(ItemStack.EMPTY, List.of(new ItemStack((ItemLike) c[2]))));
            assertTrue(one.getKey().endsWith("core.input"));
            assertEquals(List.of(first), args(one));
            List<ResourceLocation> textures = core.getEmptySlotTextures(ItemStack.EMPTY, 0, List.of());
            assertEquals(2, textures.size());
            assertEquals("item/" + c[3], textures.get(0).getPath());
            // Once the second input is present, only the first input's empty-slot texture remains.
            assertEquals(textures.subList(0, 1), core.getEmptySlotTextures(ItemStack.EMPTY, 0, List.of(new ItemStack((ItemLike) c[2]))));
        }
    }
}
