// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; }

    @Override public MinecraftServer getServer() { return server; }

    @Override public RegistryAccess registryAccess() { return server.registryAccess(); }

    /**
     * Due block ticks are ordered by due time alone. Minecraft's tick also orders by priority and
     * handles weather, chunks and more.
     */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = ticks.stream().filter(t -> t.due() <= gameTime).sorted(Comparator.comparingLong(ScheduledTick::due)).toList();
        ticks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos());
            if (state.is(t.block())) state.tick(this, t.pos(), random);
        }
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }
}
