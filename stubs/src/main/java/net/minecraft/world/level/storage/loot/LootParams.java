// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import javax.annotation.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
    private final ServerLevel level;
    private final Map<LootContextParam<?>, Object> params;

    private LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.params = params;
    }

    public ServerLevel getLevel() { return level; }

    public boolean hasParam(LootContextParam<?> param) { return params.containsKey(param); }

    public <T> T getParameter(LootContextParam<T> param) { return get(params, param); }

    @SuppressWarnings("unchecked")
    @Nullable public <T> T getParamOrNull(LootContextParam<T> param) { return (T) params.get(param); }

    @SuppressWarnings("unchecked")
    static <T> T get(Map<LootContextParam<?>, Object> params, LootContextParam<T> param) {
        if (!params.containsKey(param)) throw new NoSuchElementException(param.name().toString());
        return (T) params.get(param);
    }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) { this.level = level; }

        public <T> Builder withParameter(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public <T> Builder withOptionalParameter(LootContextParam<T> param, @Nullable T value) {
            if (value == null) params.remove(param); else params.put(param, value);
            return this;
        }

        public <T> T getParameter(LootContextParam<T> param) { return get(params, param); }

        public LootParams create(LootContextParamSet set) {
            for (LootContextParam<?> p : params.keySet())
                if (!set.allowed().contains(p)) throw new IllegalArgumentException("Parameter not allowed: " + p.name());
            for (LootContextParam<?> p : set.required())
                if (!params.containsKey(p)) throw new IllegalArgumentException("Missing required parameter: " + p.name());
            return new LootParams(level, new HashMap<>(params));
        }
    }
}
