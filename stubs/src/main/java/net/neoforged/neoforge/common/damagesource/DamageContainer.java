// Stand-in for NeoForge's DamageContainer.
package net.neoforged.neoforge.common.damagesource;

import net.minecraft.world.damagesource.*;

public class DamageContainer {
    private final DamageSource source;
    /**
     * Only the current damage is kept, while NeoForge's container also tracks the original amount
     * and its reductions.
     */
    private float newDamage;

    public DamageContainer(DamageSource source, float originalDamage) {
        this.source = source;
        this.newDamage = originalDamage;
    }

    public DamageSource getSource() { return source; }

    public float getNewDamage() { return newDamage; }

    public void setNewDamage(float damage) { newDamage = damage; }
}
