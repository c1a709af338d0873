// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;

public abstract class Level implements LevelAccessor, SignalGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> ticks = new ArrayList<>();
    private final TickAccess blockTicks = new TickAccess();
    protected long gameTime;
    private DamageSources damageSources;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }

    public abstract RegistryAccess registryAccess();

    /**
     * Always null in this stub, unlike Minecraft, where a server-side level returns its server.
     */
    @Nullable public MinecraftServer getServer() { return null; }

    public ResourceKey<Level> dimension() { return dimension; }
    public boolean isClientSide() { return isClientSide; }
    public RandomSource getRandom() { return random; }

    public DamageSources damageSources() {
        if (damageSources == null) damageSources = new DamageSources(registryAccess());
        return damageSources;
    }

    public <T> HolderLookup<T> holderLookup(ResourceKey<? extends Registry<? extends T>> key) { return registryAccess().lookupOrThrow(key); }

    /**
     * Height limits are fixed here at -64 up to 320, while Minecraft takes them from the
     * dimension.
     */
    public boolean isInWorldBounds(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320 && Math.abs(pos.getX()) < 30000000 && Math.abs(pos.getZ()) < 30000000; }

    public boolean mayInteract(Player player, BlockPos pos) { return isInWorldBounds(pos); }

    @Override public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override @Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    /**
     * Only flag bit 1, for neighbor updates, has an effect here; Minecraft also acts on the other
     * bits, such as 2 for sending the change to clients.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!isInWorldBounds(pos)) return false;
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && old.getBlock() != state.getBlock()) { be.setRemoved(); blockEntities.remove(pos); be = null; }
        if (be != null) be.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock eb && (be = eb.newBlockEntity(pos, state)) != null) { be.setLevel(this); blockEntities.put(pos, be); }
        if (!isClientSide) { old.onRemove(this, pos, state, false); state.onPlace(this, pos, old, false); }
        if ((flags & 1) != 0) updateNeighborsAt(pos, old.getBlock());
        return true;
    }

    /**
     * isMoving is ignored here, while Minecraft passes it on in the update flags.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3); }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        levelEvent(2001, pos, 0);
        if (dropBlock) Block.dropResources(state, this, pos, getBlockEntity(pos), null, ItemStack.EMPTY);
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3);
    }

    public void updateNeighborsAt(BlockPos pos, Block block) {
        for (Direction d : UPDATE_ORDER) neighborChanged(pos.relative(d), block, pos);
    }

    public void neighborChanged(BlockPos pos, Block block, BlockPos fromPos) {
        if (!isClientSide) getBlockState(pos).handleNeighborChanged(this, pos, block, fromPos, false);
    }

    /**
     * Ticks are only recorded in the list; nothing in this class runs them when due, unlike
     * Minecraft.
     */
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        if (!blockTicks.hasScheduledTick(pos, block)) ticks.add(new ScheduledTick(pos.immutable(), block, gameTime + delay));
    }

    public TickAccess getBlockTicks() { return blockTicks; }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (clazz.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test(clazz.cast(e))) found.add(clazz.cast(e));
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area) { return getEntitiesOfClass(clazz, area, e -> true); }

    public Explosion explode(@Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, damageSource, calculator, x, y, z, radius, fire, interaction);
        explosion.explode();
        return explosion;
    }

    @Nullable
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) {
        return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
    }

    /**
     * Does nothing here, unlike Minecraft, which sends the event to nearby clients.
     */
    public void levelEvent(int type, BlockPos pos, int data) {}

    /**
     * Plays nothing in this stub.
     */
    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    protected record ScheduledTick(BlockPos pos, Block block, long due) {}

    public final class TickAccess {
        public boolean hasScheduledTick(BlockPos pos, Block block) { return ticks.stream().anyMatch(t -> t.block() == block && t.pos().equals(pos)); }
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT, TRIGGER }
}
