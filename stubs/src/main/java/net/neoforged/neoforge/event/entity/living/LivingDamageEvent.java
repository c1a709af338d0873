// Stand-in for NeoForge's LivingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.damagesource.*;

public abstract class LivingDamageEvent extends Event {
    private final LivingEntity entity;
    protected final DamageContainer container;

    protected LivingDamageEvent(LivingEntity entity, DamageContainer container) {
        this.entity = entity;
        this.container = container;
    }

    public LivingEntity getEntity() { return entity; }

    public DamageSource getSource() { return container.getSource(); }

    public static class Pre extends LivingDamageEvent {
        public Pre(LivingEntity entity, DamageContainer container) { super(entity, container); }

        public float getNewDamage() { return container.getNewDamage(); }

        public void setNewDamage(float damage) { container.setNewDamage(damage); }
    }
}
