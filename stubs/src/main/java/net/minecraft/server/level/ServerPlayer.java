// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;

    public ServerPlayer(ServerLevel level) {
        super(level);
        this.server = level.getServer();
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
}
