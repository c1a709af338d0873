/*
 * Throws pearls from a player's stack through the item's use, then calls the projectile's hit
 * handling directly for a block hit and for a cow hit. The checks cover the stack count, removal
 * of the pearl, dropped pearl items, the damage and its source, and that a client renderer is
 * registered for the projectile type.
 */
package com.braverel.anvilcraftalloyextension.entitys;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.ModEntitys;
import com.braverel.anvilcraftalloyextension.register.ModItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class PearlTest extends GameTestBase {
    /**
     * Every entity lookup searches this cube, 18 blocks on a side around the origin, where the
     * player and the cow are.
     */
    private static final AABB AREA = new AABB(-9, -9, -9, 9, 9, 9);

    private static PearlProjectileEntity throwPearl(ServerLevel level, ServerPlayer player) {
        player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
        List<PearlProjectileEntity> pearls = level.getEntitiesOfClass(PearlProjectileEntity.class, AREA);
        // Exactly one pearl must be found, so each call relies on the pearl before it having
        // already been removed.
        assertEquals(1, pearls.size());
        return pearls.get(0);
    }

    /**
     * Counts item entities that hold the pearl item, not their stack sizes, so each hit adds one.
     */
    private static long drops(ServerLevel level) {
        return level.getEntitiesOfClass(ItemEntity.class, AREA, e -> e.getItem().is(ModItems.PEARL.get())).size();
    }

    @Test
    void thrownPearlDropsOnHit() {
        ServerLevel level = newLevel();
        ServerPlayer player = newPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PEARL.get(), 3));
        PearlProjectileEntity pearl = throwPearl(level, player);
        // Throwing takes one pearl from the stack of three.
        assertEquals(2, player.getMainHandItem().getCount());
        pearl.onHit(new BlockHitResult(pearl.position(), Direction.UP, BlockPos.ZERO, false));
        assertTrue(pearl.isRemoved());
        assertEquals(1, drops(level));

        Cow cow = new Cow(EntityType.COW, level);
        level.addFreshEntity(cow);
        pearl = throwPearl(level, player);
        pearl.onHit(new EntityHitResult(cow));
        // A cow's base max health is 10, so ending at 6 means the hit dealt 4.
        assertEquals(6, cow.getHealth());
        assertTrue(cow.getLastDamageSource().is(DamageTypes.THROWN));
        // The thrower is recorded as the entity that caused the damage.
        assertSame(player, cow.getLastDamageSource().getEntity());
        assertTrue(pearl.isRemoved());
        // A hit on an entity also drops a pearl, bringing the total to two.
        assertEquals(2, drops(level));
        // A renderer is present only if client setup ran during the loader start with Dist.CLIENT.
        assertNotNull(GAME.renderers().get(ModEntitys.PEARL_PROJECTILE.get()));
    }
}
