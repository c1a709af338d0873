package com.braverel.anvilcraftalloyextension;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandaloneLoader;

import org.junit.jupiter.api.function.Executable;

/**
 * Starts the mod once per test run through the loader, as NeoForge would on the client, and gives
 * each test a fresh level and player on that server.
 */
public abstract class GameTestBase {
    public static final Path CONFIG_DIR = configDir();
    public static final StandaloneLoader.Result GAME = StandaloneLoader.start(Dist.CLIENT, CONFIG_DIR);

    private static Path configDir() {
        try {
            return Files.createTempDirectory("acae-config");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Runs the check with the given config files holding the given contents (the others at their
     * defaults), then loads the shared configs again.
     */
    protected static void withConfig(Map<String, String> files, Executable check) throws Throwable {
        Path dir = Files.createTempDirectory("acae-config");
        for (Map.Entry<String, String> file : files.entrySet()) Files.writeString(dir.resolve(file.getKey()), file.getValue());
        try {
            StandaloneLoader.reloadConfigs(dir);
            check.execute();
        } finally {
            StandaloneLoader.reloadConfigs(CONFIG_DIR);
        }
    }

    protected static ServerLevel newLevel() {
        ServerLevel level = new ServerLevel(GAME.server(), Level.OVERWORLD);
        GAME.server().addLevel(level);
        return level;
    }

    protected static ServerPlayer newPlayer(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 1, 0.5);
        level.addFreshEntity(player);
        return player;
    }

    protected static Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return GAME.registryAccess().holderOrThrow(key);
    }

    protected static ItemStack enchanted(ItemStack stack, ResourceKey<Enchantment> key, int level) {
        stack.enchant(enchantment(key), level);
        return stack;
    }
}
