// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import javax.annotation.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootContext {
    private final LootParams params;

    public LootContext(LootParams params) { this.params = params; }

    public boolean hasParam(LootContextParam<?> param) { return params.hasParam(param); }

    public <T> T getParam(LootContextParam<T> param) { return params.getParameter(param); }

    @Nullable public <T> T getParamOrNull(LootContextParam<T> param) { return params.getParamOrNull(param); }

    public ServerLevel getLevel() { return params.getLevel(); }
}
