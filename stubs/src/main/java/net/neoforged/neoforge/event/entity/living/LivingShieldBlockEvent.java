// Stand-in for NeoForge's LivingShieldBlockEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.damagesource.*;

public class LivingShieldBlockEvent extends Event {
    private final LivingEntity entity;
    private final DamageContainer container;
    private boolean blocked;

    public LivingShieldBlockEvent(LivingEntity blocker, DamageContainer container, boolean originalBlocked) {
        this.entity = blocker;
        this.container = container;
        this.blocked = originalBlocked;
    }

    public LivingEntity getEntity() { return entity; }

    public DamageSource getDamageSource() { return container.getSource(); }

    /**
     * Always the value given to the constructor, since this stub has no setter, unlike NeoForge's
     * event, where listeners can change it with setBlocked.
     */
    public boolean getBlocked() { return blocked; }

}
