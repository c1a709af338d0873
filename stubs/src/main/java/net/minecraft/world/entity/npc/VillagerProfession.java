// Stand-in for Minecraft's VillagerProfession.
package net.minecraft.world.entity.npc;

import com.google.common.collect.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public record VillagerProfession(String name, Predicate<Holder<PoiType>> heldJobSite, Predicate<Holder<PoiType>> acquirableJobSite,
                                 ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, @Nullable SoundEvent workSound) {
    public static final VillagerProfession NONE = register("none", false);
    public static final VillagerProfession TOOLSMITH = register("toolsmith", true);
    public static final VillagerProfession WEAPONSMITH = register("weaponsmith", true);

    private static VillagerProfession register(String name, boolean hasJobSite) {
        ResourceKey<PoiType> poi = ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, ResourceLocation.withDefaultNamespace(name));
        Predicate<Holder<PoiType>> jobSite = hasJobSite ? h -> h.is(poi) : h -> false;
        // Every profession gets a null work sound here, whereas the game gives the toolsmith and
        // weaponsmith their own work sounds.
        return Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, ResourceLocation.withDefaultNamespace(name),
                new VillagerProfession(name, jobSite, jobSite, ImmutableSet.of(), ImmutableSet.of(), null));
    }
}
