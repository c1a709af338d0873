// Stand-in for NeoForge's NeoForge.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(type -> {
        if (IModBusEvent.class.isAssignableFrom(type))
            throw new IllegalArgumentException("IModBusEvent events are not allowed on the common NeoForge bus! Use a mod bus instead: " + type.getName());
    }).build();
}
