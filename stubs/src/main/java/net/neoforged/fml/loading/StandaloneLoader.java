// Stand-in for NeoForge's mod loader: starts the one mod found on the classpath the way NeoForge would.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;
import com.mojang.serialization.*;
import dev.dubhe.anvilcraft.*;
import dev.dubhe.anvilcraft.api.amulet.def.*;
import dev.dubhe.anvilcraft.init.*;
import it.unimi.dsi.fastutil.ints.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.client.gui.screens.inventory.tooltip.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.inventory.tooltip.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.village.*;
import net.neoforged.neoforge.registries.*;

public final class StandaloneLoader {
    private static final String[] VANILLA = {"world.level.block.Blocks", "world.item.Items", "world.entity.EntityType", "world.level.block.entity.BlockEntityType",
            "world.effect.MobEffects", "sounds.SoundEvents", "core.component.DataComponents", "world.item.enchantment.EnchantmentEffectComponents",
            "world.item.enchantment.effects.EnchantmentEntityEffect", "world.entity.npc.VillagerProfession",
            "world.entity.ai.attributes.Attributes", "world.item.ArmorMaterials"};
    private static final List<String> FIRST = List.of("minecraft:data_component_type", "minecraft:enchantment_effect_component_type",
            "minecraft:enchantment_entity_effect_type", "minecraft:block", "minecraft:item");
    private static Result result;
    private static RuntimeException failure;

    public record Result(Dist dist, String modId, IEventBus modBus, ModContainer container, List<Object> mods,
                         List<Registry<?>> registries, RegistryAccess registryAccess, MinecraftServer server, ServerLevel level, Map<ResourceLocation, List<ItemStack>> creativeTabs,
                         Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades, List<Pack> packs,
                         Map<EntityType<?>, EntityRendererProvider<?>> renderers,
                         Map<Class<? extends TooltipComponent>, Function<TooltipComponent, ClientTooltipComponent>> tooltipFactories) {}

    public static void main(String[] args) {
        if (args.length < 1 || !(args[0].equals("client") || args[0].equals("server"))) {
            System.err.println("usage: StandaloneLoader client|server [configDir]");
            System.exit(2);
        }
        Result r = start(args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER, Path.of(args.length > 1 ? args[1] : "run/config"));
        System.out.print(summary(r));
    }

    public static synchronized Result start(Dist dist, Path configDir) {
        if (failure != null) throw failure;
        if (result == null) {
            try {
                result = load(dist, configDir);
            } catch (Exception e) {
                throw failure = new IllegalStateException("Mod loading failed: " + e, e);
            }
        }
        return result;
    }

    public static void reloadConfigs(Path configDir) {
        if (result == null) throw new IllegalStateException("Loader not started");
        loadConfigs(result.container, result.dist, configDir);
    }

    private static void loadConfigs(ModContainer container, Dist dist, Path dir) {
        for (ModConfig c : container.getConfigs()) {
            if (c.getType() == ModConfig.Type.CLIENT && !dist.isClient()) continue;
            try {
                c.getSpec().load(dir.resolve(c.getFileName()));
            } catch (IOException e) {
                throw new IllegalStateException("Failed to load config " + c.getFileName(), e);
            }
        }
    }

    private static Result load(Dist dist, Path configDir) throws Exception {
        ClassLoader cl = StandaloneLoader.class.getClassLoader();
        for (String name : VANILLA) {
            try { Class.forName("net.minecraft." + name, true, cl); } catch (ClassNotFoundException ignored) {}
        }
        Class.forName(NeoForgeRegistries.class.getName(), true, cl);
        URL toml = cl.getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
        List<Config> modsToml = new TomlParser().parse(toml).get("mods");
        String modId = modsToml.get(0).get("modId");

        List<Class<?>> modClasses = new ArrayList<>(), subscribers = new ArrayList<>();
        for (String name : classNames(toml)) {
            Class<?> c;
            try { c = Class.forName(name, false, cl); } catch (Throwable t) { continue; }
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId) && Arrays.asList(mod.dist()).contains(dist)) modClasses.add(c);
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && Arrays.asList(sub.value()).contains(dist)) subscribers.add(c);
        }
        if (modClasses.isEmpty()) throw new IllegalStateException("No @Mod class for " + modId);
        modClasses.sort(Comparator.comparingInt(c -> -c.getAnnotation(Mod.class).dist().length));

        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ModContainer container = new ModContainer(modId, modBus);
        AnvilCraft.register(modBus);
        List<Object> mods = new ArrayList<>();
        for (Class<?> c : modClasses) mods.add(construct(c, modBus, container, dist));
        for (Class<?> c : subscribers)
            (c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);

        List<Registry<?>> registries = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(registries::add);
        registries.sort(Comparator.comparingInt(r -> {
            int i = FIRST.indexOf(r.key().location().toString());
            return i < 0 ? FIRST.size() : i;
        }));
        for (Registry<?> r : registries) modBus.post(new RegisterEvent(r.key(), r));

        loadConfigs(container, dist, configDir);
        FMLCommonSetupEvent setup = modBus.post(new FMLCommonSetupEvent());
        setup.runEnqueuedWork();
        modBus.post(new RegisterCapabilitiesEvent());
        List<Pack> packs = new ArrayList<>();
        for (PackType type : dist.isClient() ? PackType.values() : new PackType[]{PackType.SERVER_DATA})
            packs.addAll(modBus.post(new AddPackFindersEvent(type)).getPacks());
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        RegisterClientTooltipComponentFactoriesEvent tooltips = new RegisterClientTooltipComponentFactoriesEvent();
        if (dist.isClient()) {
            modBus.post(renderers);
            modBus.post(tooltips);
        }

        Map<String, List<String>> data = readData(cl);
        // Unlike a server, which fills every data-driven registry from data packs, only
        // enchantment and amulet definition entries are decoded here; the damage type registry
        // gets tags but no entries.
        Registry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
        Registry<IAmuletDefinition> amuletDefinitions = new MappedRegistry<>(ModRegistries.AMULET_DEFINITION_KEY);
        registries.add(enchantments);
        registries.add(amuletDefinitions);
        registries.add(new MappedRegistry<>(Registries.DAMAGE_TYPE));
        loadTags(data, registries);
        loadEntries(data, enchantments, Enchantment.DIRECT_CODEC);
        loadEntries(data, amuletDefinitions, IAmuletDefinition.CODEC);
        List<JsonObject> lists = new ArrayList<>();
        data.getOrDefault("neoforge/loot_modifiers/global_loot_modifiers.json", List.of()).forEach(s -> lists.add(JsonParser.parseString(s).getAsJsonObject()));
        LootModifierManager.load(lists, id -> {
            List<String> files = data.get(id.getNamespace() + "/" + id.getPath());
            return files == null ? null : JsonParser.parseString(files.getLast());
        });

        RegistryAccess access = RegistryAccess.of(registries);
        MinecraftServer server = new MinecraftServer(access);
        ServerLevel level = new ServerLevel(server, Level.OVERWORLD);
        server.addLevel(level);

        Map<ResourceLocation, List<ItemStack>> tabs = new LinkedHashMap<>();
        CreativeModeTab.ItemDisplayParameters params = new CreativeModeTab.ItemDisplayParameters(access);
        BuiltInRegistries.CREATIVE_MODE_TAB.holders().forEach(h -> {
            h.value().buildContents(params);
            tabs.put(h.key().location(), List.copyOf(h.value().getDisplayItems()));
        });

        // NeoForge's VillagerTradesEvent hands handlers lists already holding the vanilla trades,
        // but here every level 1 to 5 starts empty, so the totals count only listings that
        // handlers add.
        Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();
        for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
            for (int i = 1; i <= 5; i++) levels.put(i, new ArrayList<>());
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
            trades.put(profession, levels);
        }
        return new Result(dist, modId, modBus, container, mods, List.copyOf(registries), access, server, level, tabs, trades, packs, renderers.getRenderers(), tooltips.getFactories());
    }

    private static Object construct(Class<?> c, IEventBus bus, ModContainer container, Dist dist) throws Exception {
        Constructor<?> ctor = c.getDeclaredConstructors()[0];
        Object[] args = Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? bus : t == ModContainer.class ? container : t == Dist.class ? dist : null).toArray();
        if (Arrays.asList(args).contains(null)) throw new IllegalStateException("Unsupported constructor arguments in " + ctor);
        ctor.setAccessible(true);
        try {
            return ctor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ex ? ex : new IllegalStateException(e.getCause());
        }
    }

    private static Path root(URL url, String resource) throws Exception {
        if (!url.getProtocol().equals("jar")) return Path.of(url.toURI());
        return FileSystems.newFileSystem(Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI())).getPath("/" + resource);
    }

    private static List<String> classNames(URL toml) throws Exception {
        Path root = root(toml, "META-INF/neoforge.mods.toml").getParent().getParent();
        try (Stream<Path> s = Files.walk(root)) {
            return s.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class") && !n.endsWith("-info.class"))
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.')).sorted().toList();
        }
    }

    private static Map<String, List<String>> readData(ClassLoader cl) throws Exception {
        Map<String, List<String>> out = new TreeMap<>();
        for (URL url : Collections.list(cl.getResources("data"))) {
            Path root = root(url, "data");
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.filter(p -> p.toString().endsWith(".json")).toList())
                    out.computeIfAbsent(root.relativize(p).toString().replace('\\', '/'), k -> new ArrayList<>()).add(Files.readString(p));
            }
        }
        return out;
    }

    private static String dir(ResourceLocation registry) {
        return registry.getNamespace().equals("minecraft") ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
    }

    private static void loadTags(Map<String, List<String>> data, List<Registry<?>> registries) {
        data.forEach((path, files) -> {
            String[] parts = path.split("/", 3);
            if (parts.length < 3 || !parts[1].equals("tags")) return;
            Registry<?> registry = null;
            String best = "";
            for (Registry<?> r : registries) {
                String d = dir(r.key().location()) + "/";
                if (parts[2].startsWith(d) && d.length() > best.length()) { registry = r; best = d; }
            }
            if (registry == null) return;
            String name = parts[2].substring(best.length(), parts[2].length() - 5);
            List<String> values = new ArrayList<>();
            for (String file : files) {
                JsonObject o = JsonParser.parseString(file).getAsJsonObject();
                if (o.has("replace") && o.get("replace").getAsBoolean()) values.clear();
                // Object entries keep only their id here, so the required flag is ignored, unlike
                // vanilla tag loading, which skips a missing entry marked required false.
                for (JsonElement e : o.getAsJsonArray("values"))
                    values.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
            }
            registry.loadTag(ResourceLocation.fromNamespaceAndPath(parts[0], name), values);
        });
    }

    private static <T> void loadEntries(Map<String, List<String>> data, Registry<T> registry, Codec<T> codec) {
        String dir = dir(registry.key().location()) + "/";
        data.forEach((path, files) -> {
            String[] parts = path.split("/", 2);
            if (parts.length < 2 || !parts[1].startsWith(dir)) return;
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[0], parts[1].substring(dir.length(), parts[1].length() - 5));
            try {
                registry.register(ResourceKey.create(registry.key(), id), codec.decode(JsonParser.parseString(files.getLast())));
            } catch (RuntimeException e) {
                throw new IllegalStateException("Failed to decode " + registry.key().location() + " entry " + id + ": " + e.getMessage(), e);
            }
        });
    }

    public static String summary(Result r) {
        StringBuilder sb = new StringBuilder("== %s started (%s)%n-- registry entries of the mod:%n".formatted(r.modId, r.dist));
        for (Registry<?> reg : r.registries) {
            long n = reg.keySet().stream().filter(id -> id.getNamespace().equals(r.modId)).count();
            if (n > 0) sb.append("  %s: %d%n".formatted(reg.key().location(), n));
        }
        r.creativeTabs.forEach((id, items) -> {
            if (id.getNamespace().equals(r.modId)) sb.append("-- creative tab %s (%d entries):%n".formatted(id, items.size()));
            if (id.getNamespace().equals(r.modId)) for (ItemStack s : items) {
                StringJoiner ench = new StringJoiner(", ", " [", "]").setEmptyValue("");
                for (var e : List.of(s.getTagEnchantments(), s.getOrDefault(net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY)))
                    e.entrySet().forEach(x -> ench.add(x.getKey().getKey().location() + " " + x.getIntValue()));
                sb.append("  %s%s%s%n".formatted(BuiltInRegistries.ITEM.getKey(s.getItem()), s.getCount() == 1 ? "" : " x" + s.getCount(), ench));
            }
        });
        sb.append("-- configs in force:%n".formatted());
        for (ModConfig c : r.container.getConfigs()) {
            sb.append("  %s (%s)%s%n".formatted(c.getFileName(), c.getType(), c.getSpec().isLoaded() ? "" : ": not loaded on " + r.dist));
            if (c.getSpec().isLoaded()) c.getSpec().getValues().forEach(v -> sb.append("    %s = %s%n".formatted(v.getPath().getFirst(), v.get())));
        }
        sb.append("-- villager trades added: %d%n".formatted(r.trades.values().stream().flatMap(m -> m.values().stream()).mapToInt(List::size).sum()));
        r.trades.forEach((p, m) -> m.forEach((lvl, l) -> { if (!l.isEmpty()) sb.append("  %s level %d: %d%n".formatted(BuiltInRegistries.VILLAGER_PROFESSION.getKey(p), lvl, l.size())); }));
        sb.append("-- global loot modifiers: %s%n-- packs offered: %d%n".formatted(LootModifierManager.getAllLootMods().keySet(), r.packs.size()));
        r.packs.forEach(p -> sb.append("  %s (%s, %s)%n".formatted(p.getId(), p.type(), p.getDefaultPosition())));
        if (r.dist.isClient()) sb.append("-- entity renderers: %d, tooltip factories: %d%n".formatted(r.renderers.size(), r.tooltipFactories.size()));
        return sb.toString();
    }
}
