// Stand-in for Minecraft's Explosion.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Explosion {
    private final Level level;
    @Nullable private final Entity source;
    private final DamageSource damageSource;
    private final ExplosionDamageCalculator damageCalculator;
    private final double x, y, z;
    private final float radius;
    private final Level.ExplosionInteraction interaction;
    private final List<BlockPos> toBlow = new ArrayList<>();

    /**
     * The fire flag is ignored, so no fire is ever placed, unlike Minecraft.
     */
    public Explosion(Level level, @Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
        this.level = level; this.source = source; this.x = x; this.y = y; this.z = z; this.radius = radius; this.interaction = interaction;
        this.damageSource = damageSource;
        this.damageCalculator = calculator != null ? calculator : new ExplosionDamageCalculator();
    }

    public void explode() {
        int r = (int) Math.ceil(radius);
        BlockPos c = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        // Every interaction except NONE breaks blocks here, TRIGGER included, and blocks are
        // picked by a cube scan with no rays, randomness or cover, whereas Minecraft casts rays
        // and only triggers blocks for TRIGGER.
        if (interaction != Level.ExplosionInteraction.NONE) for (BlockPos p : BlockPos.betweenClosed(c.offset(-r, -r, -r), c.offset(r, r, r))) {
            BlockState state = level.getBlockState(p);
            double dx = p.getX() + 0.5 - x, dy = p.getY() + 0.5 - y, dz = p.getZ() + 0.5 - z;
            float power = radius - (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (!state.isAir() && (state.getBlock().getExplosionResistance() + 0.3F) * 0.3F < power && damageCalculator.shouldBlockExplode(this, level, p, state, power)) toBlow.add(p.immutable());
        }
        double d = radius * 2.0F;
        for (Entity e : level.getEntitiesOfClass(Entity.class, new AABB(x - d - 1, y - d - 1, z - d - 1, x + d + 1, y + d + 1, z + d + 1), e -> e != source)) {
            double dist = Math.sqrt(e.distanceToSqr(x, y, z)) / d;
            double dx = e.getX() - x, dy = e.getEyeY() - y, dz = e.getZ() - z, len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist > 1.0 || len == 0.0) continue;
            float damage = damageCalculator.getEntityDamageAmount(this, e);
            if (damage > 0.0F) e.hurt(damageSource != null ? damageSource : level.damageSources().explosion(source, source), damage);
            double k = (1.0 - dist) * damageCalculator.getKnockbackMultiplier(e) / len;
            e.setDeltaMovement(e.getDeltaMovement().add(dx * k, dy * k, dz * k));
        }
        for (BlockPos p : toBlow) {
            Block.dropResources(level.getBlockState(p), level, p, level.getBlockEntity(p), source, ItemStack.EMPTY);
            level.setBlock(p, Blocks.AIR.defaultBlockState(), 3);
        }
    }

    public float radius() { return radius; }
    public Vec3 center() { return new Vec3(x, y, z); }
}
