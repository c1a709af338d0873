// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute) {
        this.baseValue = attribute.value().getDefaultValue();
    }

    public double getBaseValue() { return baseValue; }

    public void setBaseValue(double value) { baseValue = value; }

    public static double calculate(double base, Iterable<AttributeModifier> mods) {
        for (AttributeModifier m : mods) if (m.operation() == AttributeModifier.Operation.ADD_VALUE) base += m.amount();
        double value = base;
        for (AttributeModifier m : mods) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) value += base * m.amount();
        // No clamp to the attribute's range follows here, unlike Minecraft's sanitizeValue step.
        for (AttributeModifier m : mods) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) value *= 1.0 + m.amount();
        return value;
    }
}
