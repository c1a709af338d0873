// Stand-in for NeoForge's CriticalHitEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public class CriticalHitEvent extends Event {
    private final Player player;
    private final Entity target;
    private float dmgMultiplier;
    private boolean isCriticalHit;
    private boolean disableSweep;

    public CriticalHitEvent(Player player, Entity target, float dmgMultiplier, boolean isCriticalHit) {
        this.player = player;
        this.target = target;
        this.dmgMultiplier = dmgMultiplier;
        this.isCriticalHit = this.disableSweep = isCriticalHit;
    }

    public Player getEntity() { return player; }


    public float getDamageMultiplier() { return dmgMultiplier; }

    public void setDamageMultiplier(float dmgMultiplier) { this.dmgMultiplier = dmgMultiplier; }

    public boolean isCriticalHit() { return isCriticalHit; }

    public void setCriticalHit(boolean isCriticalHit) { this.isCriticalHit = isCriticalHit; }

    public boolean disableSweep() { return disableSweep; }

    public void setDisableSweep(boolean disableSweep) { this.disableSweep = disableSweep; }
}
