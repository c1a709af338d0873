/*
 * Reacts to anvils landing. An ordinary anvil acts on the block under its impact point, and a
 * giant anvil acts on a 3x3 layer two blocks below its event position. A breeze anvil also sets
 * off a wind blast that pushes entities but harms neither blocks nor entities. Both landing paths
 * funnel into anvilMain, which grows amethyst around budding amethyst when the server config
 * allows it and swaps blue ice for the active blue ice block. The blast's power and knockback both
 * scale with fall distance d through the saturating ratio d/(d+3), with d floored at 3.
 */
package com.braverel.anvilcraftalloyextension.events;

import com.braverel.anvilcraftalloyextension.configs.ServerConfig;

import dev.dubhe.anvilcraft.api.event.AnvilEvent;
import dev.dubhe.anvilcraft.init.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BuddingAmethystBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(modid = "anvilcraft_alloyextension")
public class AnvilHitEvent {
    @SubscribeEvent
    public static void WhenAnvilHurtMob(AnvilEvent.HurtEntity event) {
    }

    @SubscribeEvent
    public static void WhenAnvilLand(AnvilEvent.OnLand event) {
        Level level = event.getLevel();
        //碰撞点方块坐标
        BlockPos anvilPos = event.getPos();
        //碰撞点下方方块坐标
        BlockPos blockPos = anvilPos.below();
        FallingBlockEntity entity = event.getEntity();
        // A giant anvil that lands as a falling block stops here, so it gets neither the blast nor
        // the single-block effect; its area effect comes from WhenGiantAnvilLand.
        if(entity.getBlockState().is(ModBlocks.GIANT_ANVIL.get()))
            return;
        if(entity.getBlockState().is(com.braverel.anvilcraftalloyextension.register.ModBlocks.BREEZE_ANVIL_BLOCK.get())){
            // The breeze anvil does not return after exploding, so the block beneath it still gets
            // the normal anvilMain effects.
            boom(entity,level,anvilPos,event.getFallDistance());
        }
        anvilMain(level, blockPos);
    }

    @SubscribeEvent
    public static void WhenGiantAnvilLand(AnvilEvent.GiantOnLand event) {
        Level level = event.getLevel();
        // The i and j offsets each run from -1 to 1 and shift X and Z, giving nine columns at one
        // height.
        for(int i = -1; i<=1; i++){
            for(int j = -1; j<= 1;j ++) {
                //碰撞点方块坐标
                BlockPos anvilPos = event.getPos().below(2);
                BlockPos blockPos = new BlockPos(anvilPos.getX() + i, anvilPos.getY(), anvilPos.getZ()+j);
                anvilMain(level, blockPos);
            }
        }
    }

    public static void anvilMain(Level level, BlockPos blockPos) {
        // Only budding amethyst triggers growth, and the config flag can turn this off without
        // affecting the blue ice branch.
        if (level.getBlockState(blockPos).is(Blocks.BUDDING_AMETHYST) && ServerConfig.ANVIL_HIT_BUDDING_AMETHYST.get()) {
            growAmethyst(level,blockPos);
        }
        // Active blue ice checks AnvilHitBlueIce itself and turns back into blue ice once placed.
        if (level.getBlockState(blockPos).is(Blocks.BLUE_ICE)) {
            // The block is replaced with its default state. growAmethyst only changes neighbours,
            // so re-reading the state here still sees the block as it was before the hit.
            level.setBlockAndUpdate(blockPos, com.braverel.anvilcraftalloyextension.register.ModBlocks.ACTIVE_BLUE_ICE.get().defaultBlockState());
        }
    }

    public static void growAmethyst(Level level, BlockPos blockPos) {
        // UP is not in this list, so nothing is ever grown on or harvested from the top face.
        Direction[] visitedDirections = {Direction.EAST,Direction.SOUTH,Direction.WEST,Direction.NORTH,Direction.DOWN};
        for(Direction direction: visitedDirections) {
            BlockPos blockpos = blockPos.relative(direction);
            BlockState blockstate = level.getBlockState(blockpos);
            Block block = null;
            // Each hit advances every face by one stage: an empty or water-filled spot gets a
            // small bud, then medium, large, cluster, and finally the cluster is harvested. A bud
            // only advances when its FACING equals the offset direction, meaning it points away
            // from this budding block, so buds attached to some other block are left alone.
            if (BuddingAmethystBlock.canClusterGrowAtState(blockstate)) {
                block = Blocks.SMALL_AMETHYST_BUD;
            } else if (blockstate.is(Blocks.SMALL_AMETHYST_BUD) && blockstate.getValue(AmethystClusterBlock.FACING) == direction) {
                block = Blocks.MEDIUM_AMETHYST_BUD;
            } else if (blockstate.is(Blocks.MEDIUM_AMETHYST_BUD) && blockstate.getValue(AmethystClusterBlock.FACING) == direction) {
                block = Blocks.LARGE_AMETHYST_BUD;
            } else if (blockstate.is(Blocks.LARGE_AMETHYST_BUD) && blockstate.getValue(AmethystClusterBlock.FACING) == direction) {
                block = Blocks.AMETHYST_CLUSTER;
            } else if (blockstate.is(Blocks.AMETHYST_CLUSTER) && blockstate.getValue(AmethystClusterBlock.FACING) == direction) {
                block = Blocks.AIR;
            }
            if (block != null) {
                if(block == Blocks.AIR){
                    // The flag makes destroyBlock drop the cluster's items, so the last stage
                    // works as a harvest that makes room for a new small bud on the next hit.
                    level.destroyBlock(blockpos,true);
                }else{
                    // The new bud faces outward along the offset, and it stays waterlogged if the
                    // replaced block held water.
                    BlockState newState = block.defaultBlockState().setValue(AmethystClusterBlock.FACING, direction).setValue(AmethystClusterBlock.WATERLOGGED, blockstate.getFluidState().getType() == Fluids.WATER);
                    level.setBlockAndUpdate(blockpos,newState);
                }
            }
        }
    }

    public static void boom(FallingBlockEntity entity, Level level, BlockPos pos, float fallDistance) {
        // The floor of 3 keeps the ratio d/(d+3) at 0.5 or more. For d=3 the power is 5*3/6=2.5
        // and the knockback is 0.5+1.5*0.5=1.25. For d=9 they are 3.75 and 1.625, and they
        // approach 5 and 2 as the fall grows.
        float baseDistance = Math.max(fallDistance, 3);
        ExplosionDamageCalculator breezeExplosion = new BreezeExplosionCalculator(baseDistance);
        var x = pos.getCenter().x;
        // The blast centre sits 0.2 below the middle of the impact block.
        var y = pos.getCenter().y - 0.2D;
        var z = pos.getCenter().z;
        // No fire is created and the interaction is NONE. Together with the calculator, which
        // refuses every block and deals zero damage, this means the blast only applies knockback
        // under a wind charge damage source.
        level.explode(entity, entity.damageSources().windCharge(entity, null), breezeExplosion, x, y, z, 5.0F*baseDistance/(baseDistance+3), false, Level.ExplosionInteraction.NONE);
    }

    /**
     * Its baseDistance is the already-floored fall distance, so the knockback multiplier stays
     * within 1.25 up to (but not reaching) 2.
     */
    public static class BreezeExplosionCalculator extends ExplosionDamageCalculator{
        float baseDistance;

        public BreezeExplosionCalculator(float baseDistance){
            this.baseDistance = baseDistance;
        }

        @Override
        public float getKnockbackMultiplier(Entity entity) {
            return 0.5F+1.5F*baseDistance/(baseDistance+3);
        }

        @Override
        public boolean shouldBlockExplode(Explosion explosion, BlockGetter reader, BlockPos pos, BlockState state, float power) {
            return false;
        }

        @Override
        public float getEntityDamageAmount(Explosion explosion, Entity entity) {
            return 0;
        }
    }

}
