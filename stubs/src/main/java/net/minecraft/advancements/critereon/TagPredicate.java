// Stand-in for Minecraft's TagPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public record TagPredicate<T>(TagKey<T> tag, boolean expected) {
    public static <T> TagPredicate<T> is(TagKey<T> tag) { return new TagPredicate<>(tag, true); }

    public static <T> TagPredicate<T> isNot(TagKey<T> tag) { return new TagPredicate<>(tag, false); }

    public boolean matches(Holder<T> holder) { return holder.is(tag) == expected; }

    public static <T> Codec<TagPredicate<T>> codec(ResourceKey<? extends Registry<T>> registry) {
        return Codec.of(p -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.tag.location().toString());
            o.addProperty("expected", p.expected);
            return o;
        }, j -> new TagPredicate<>(TagKey.create(registry, ResourceLocation.parse(j.getAsJsonObject().get("id").getAsString())), j.getAsJsonObject().get("expected").getAsBoolean()));
    }
}
