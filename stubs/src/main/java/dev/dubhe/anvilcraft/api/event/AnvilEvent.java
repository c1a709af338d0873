// Stand-in for AnvilCraft's AnvilEvent.
package dev.dubhe.anvilcraft.api.event;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class AnvilEvent extends Event {
    private final Level level;
    private final BlockPos pos;
    private final FallingBlockEntity entity;

    protected AnvilEvent(Level level, BlockPos pos, FallingBlockEntity entity) {
        this.level = level;
        this.pos = pos;
        this.entity = entity;
    }

    public Level getLevel() { return level; }

    public BlockPos getPos() { return pos; }

    public FallingBlockEntity getEntity() { return entity; }

    public static class OnLand extends AnvilEvent implements ICancellableEvent {
        private final float fallDistance;

        public OnLand(Level level, BlockPos pos, FallingBlockEntity entity, float fallDistance) {
            super(level, pos, entity);
            this.fallDistance = fallDistance;
        }

        public float getFallDistance() { return fallDistance; }
    }

    public static class GiantOnLand extends AnvilEvent implements ICancellableEvent {
        private final float fallDistance;

        public GiantOnLand(Level level, BlockPos pos, FallingBlockEntity entity, float fallDistance) {
            super(level, pos, entity);
            this.fallDistance = fallDistance;
        }

        public float getFallDistance() { return fallDistance; }
    }

    public static class HurtEntity extends AnvilEvent {
        private final Entity hurtedEntity;
        private final float damage;

        public HurtEntity(Level level, BlockPos pos, FallingBlockEntity entity, Entity hurtedEntity, float damage) {
            super(level, pos, entity);
            this.hurtedEntity = hurtedEntity;
            this.damage = damage;
        }


    }
}
