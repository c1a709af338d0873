/*
 * Exercises the mod's enchantment effects on steel tools by posting right-click and block-break
 * events to the NeoForge bus or by attacking, then checks the world and the tool's wear. Helpers
 * build an enchanted stack, put it in a fresh player's hand and lay out dirt or single blocks, and
 * each test uses its own new level. The last test calls the effects directly with a zombie as the
 * user to show they do nothing unless a player uses them.
 */
package com.braverel.anvilcraftalloyextension.enchant_effects;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.*;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class EnchantEffectsTest extends GameTestBase {
    private static final BlockPos O = BlockPos.ZERO;

    private static ItemStack tool(ItemLike item, ResourceKey<Enchantment> key, int lvl) {
        return enchanted(new ItemStack(item), key, lvl);
    }

    private static ServerPlayer holding(ServerLevel level, ItemStack stack) {
        ServerPlayer p = newPlayer(level);
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return p;
    }

    private static void rightClick(ServerPlayer p, BlockPos pos) {
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, pos, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
    }

    /**
     * Flag 3 notifies neighbours and sends the change to clients.
     */
    private static void set(ServerLevel level, int x, int y, Block b) { level.setBlock(new BlockPos(x, y, 0), b.defaultBlockState(), 3); }

    private static Block at(ServerLevel level, int x, int y, int z) { return level.getBlockState(new BlockPos(x, y, z)).getBlock(); }

    /**
     * Lays a square of dirt from -r to r on x and z at y 0; immutable copies are taken because
     * betweenClosed reuses one mutable position.
     */
    private static void dirt(ServerLevel level, int r) {
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(-r, 0, -r), new BlockPos(r, 0, r))) level.setBlock(p.immutable(), Blocks.DIRT.defaultBlockState(), 3);
    }

    @Test
    void tillageTillsAroundAndCostsOne() {
        ServerLevel level = newLevel();
        dirt(level, 2);
        ItemStack hoe = tool(ModItems.STEEL_HOE, ModEnchantments.TILLAGE, 1);
        // Level 1 tills the 3 by 3 square around the clicked block, and the ring at distance 2
        // stays dirt.
        rightClick(holding(level, hoe), O);
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++)
            assertEquals(Math.abs(x) < 2 && Math.abs(z) < 2 ? Blocks.FARMLAND : Blocks.DIRT, at(level, x, 0, z), x + "," + z);
        // Tilling nine blocks costs the hoe only one point of damage.
        assertEquals(1, hoe.getDamageValue());
    }

    @Test
    void tillageSkipsWhenCrouchingOrFertile() {
        ServerLevel level = newLevel();
        dirt(level, 1);
        ServerPlayer crouching = holding(level, tool(ModItems.STEEL_HOE, ModEnchantments.TILLAGE, 1));
        crouching.setShiftKeyDown(true);
        rightClick(crouching, O);
        // A hoe carrying Fertile as well also tills nothing and takes no damage, just like the
        // crouching player.
        ItemStack both = enchanted(tool(ModItems.STEEL_HOE, ModEnchantments.TILLAGE, 1), ModEnchantments.FERTILE, 1);
        rightClick(holding(level, both), O);
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) assertEquals(Blocks.DIRT, at(level, x, 0, z));
        assertEquals(0, both.getDamageValue());
    }

    @Test
    void sandDiggerMinesColumnUpToLimitAndStopsAtSolid() {
        ServerLevel level = newLevel();
        // The x 0 column alternates sand and gravel from y 0 to 7; the x 2 column has stone at y 2
        // with sand above it.
        for (int y = 0; y <= 7; y++) set(level, 0, y, y % 2 == 0 ? Blocks.SAND : Blocks.GRAVEL);
        set(level, 2, 0, Blocks.SAND); set(level, 2, 1, Blocks.GRAVEL); set(level, 2, 2, Blocks.STONE); set(level, 2, 3, Blocks.SAND);
        ItemStack shovel = tool(ModItems.STEEL_SHOVEL, ModEnchantments.SAND_DIGGER, 2);
        ServerPlayer p = holding(level, shovel);
        for (int x : new int[] {0, 2}) NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(x, 0, 0), Blocks.SAND.defaultBlockState(), p));
        // At level 2 the six blocks from y 1 to 6 above the broken block are cleared and y 7
        // remains, so the reach is six.
        for (int y = 1; y <= 6; y++) assertEquals(Blocks.AIR, at(level, 0, y, 0), "y" + y);
        assertEquals(Blocks.GRAVEL, at(level, 0, 7, 0));
        assertEquals(Blocks.AIR, at(level, 2, 1, 0));
        // The stone at y 2 stops the x 2 column: only the gravel at y 1 is taken, and the sand
        // above the stone stays.
        assertEquals(Blocks.STONE, at(level, 2, 2, 0));
        assertEquals(Blocks.SAND, at(level, 2, 3, 0));
        // Damage 7 is six blocks from the first column plus one from the second, one point for
        // each block removed.
        assertEquals(7, shovel.getDamageValue());
    }

    @Test
    void frozenAspectHitFreezes() {
        ServerLevel level = newLevel();
        ServerPlayer p = holding(level, tool(ModItems.STEEL_SWORD, ModEnchantments.FROZEN_ASPECT, 2));
        Zombie zombie = EntityType.ZOMBIE.create(level);
        level.addFreshEntity(zombie);
        p.attack(zombie);
        MobEffectInstance frozen = zombie.getEffect(ModEffects.FROZEN_EFFECT);
        // Level 2 gives 160 ticks of Frozen at amplifier 1, the level minus one.
        assertEquals(160, frozen.getDuration());
        assertEquals(1, frozen.getAmplifier());
    }

    @Test
    void fertileRightClickGrowsCropAndWearsTool() {
        ServerLevel level = newLevel();
        set(level, 0, 0, Blocks.WHEAT);
        ItemStack hoe = tool(ModItems.STEEL_HOE, ModEnchantments.FERTILE, 1);
        rightClick(holding(level, hoe), O);
        // Age 0 wheat reaches at least age 2, and the hoe takes 2 damage.
        assertTrue(level.getBlockState(O).getValue(CropBlock.AGE) >= 2);
        assertEquals(2, hoe.getDamageValue());
        // A crop ripe after the first attempt takes no more, and a worn-out hoe breaks
        level.setBlock(O, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 6), 3);
        hoe = tool(ModItems.STEEL_HOE, ModEnchantments.FERTILE, 3);
        rightClick(holding(level, hoe), O);
        // The level 3 hoe ends with 2 damage on wheat one step from ripe.
        assertEquals(2, hoe.getDamageValue());
        level.setBlock(O, Blocks.WHEAT.defaultBlockState(), 3);
        hoe.setDamageValue(hoe.getMaxDamage() - 1);
        rightClick(holding(level, hoe), O);
        // With one use left, the wear breaks the hoe and its stack becomes empty.
        assertTrue(hoe.isEmpty());
    }

    @Test
    void effectsIgnoreNonPlayers() {
        ServerLevel level = newLevel();
        dirt(level, 1);
        set(level, 5, 0, Blocks.SAND); set(level, 5, 1, Blocks.SAND); set(level, 9, 0, Blocks.WHEAT);
        Zombie zombie = EntityType.ZOMBIE.create(level);
        ItemStack hoe = tool(ModItems.STEEL_HOE, ModEnchantments.TILLAGE, 1);
        // The zombie is the user of the item and is never added to the level.
        EnchantedItemInUse use = new EnchantedItemInUse(hoe, EquipmentSlot.MAINHAND, zombie);
        // The helper takes the effect straight from the registered enchantment, so these calls
        // skip the event bus and reach the effect itself.
        effect(ModEnchantments.TILLAGE, ModEnchantEffect.USE_ON_BLOCK.get()).apply(level, 1, use, zombie, Vec3.atCenterOf(O));
        effect(ModEnchantments.SAND_DIGGER, ModEnchantEffect.BREAK_BLOCK.get()).apply(level, 1, use, zombie, Vec3.atCenterOf(new BlockPos(5, 0, 0)));
        // Fertile is not fetched from an enchantment but built from an empty JSON object by the
        // type registered under the fertile name.
        EnchantmentEntityEffect fertile = BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE.get(ResourceLocation.parse("anvilcraft_alloyextension:fertile")).decode(new JsonObject());
        Vec3 crop = Vec3.atCenterOf(new BlockPos(9, 0, 0));
        fertile.apply(level, 3, use, zombie, crop);
        // None of the three effects changed a block or wore the hoe while a zombie was the user.
        assertEquals(Blocks.DIRT, at(level, 1, 0, 1));
        assertEquals(Blocks.SAND, at(level, 5, 1, 0));
        assertEquals(0, level.getBlockState(new BlockPos(9, 0, 0)).getValue(CropBlock.AGE));
        assertEquals(0, hoe.getDamageValue());
        // The same effect with a new player as the user does grow the crop, so only the kind of
        // user differs.
        fertile.apply(level, 3, use, newPlayer(level), crop);
        assertTrue(level.getBlockState(new BlockPos(9, 0, 0)).getValue(CropBlock.AGE) >= 2);
    }

    private static EnchantmentEntityEffect effect(ResourceKey<Enchantment> key, DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> trigger) {
        // Takes only the first conditional effect for the component and ignores its condition.
        return enchantment(key).value().getEffects(trigger).get(0).effect();
    }
}
