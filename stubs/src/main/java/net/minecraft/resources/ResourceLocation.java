// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

import com.google.gson.*;
import com.mojang.serialization.*;

public final class ResourceLocation {
    public static final Codec<ResourceLocation> CODEC = Codec.of(rl -> new JsonPrimitive(rl.toString()), j -> parse(j.getAsString()));
    private final String namespace, path;

    private ResourceLocation(String namespace, String path) {
        // Throws IllegalArgumentException, whereas Minecraft throws its own
        // ResourceLocationException; both are unchecked.
        if (!valid(namespace, false) || !valid(path, true)) throw new IllegalArgumentException("Non [a-z0-9_.-] character in resource location: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    private static boolean valid(String s, boolean path) { return s.chars().allMatch(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '.' || c == '-' || path && c == '/'); }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

    public static ResourceLocation parse(String id) {
        int i = id.indexOf(':');
        return i < 0 ? withDefaultNamespace(id) : new ResourceLocation(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    public static ResourceLocation tryBuild(String namespace, String path) { return valid(namespace, false) && valid(path, true) ? new ResourceLocation(namespace, path) : null; }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    public String toString() { return namespace + ":" + path; }

    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }

    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
}
