/*
 * Checks the mixin setup from the mod metadata down to the class files. It follows the first
 * mixins entry of neoforge.mods.toml to its JSON config and pins the exact common and client mixin
 * lists. It then checks each listed class against its class in TARGETS. For each mixin it looks
 * for the Mixin annotation and the target descriptor in the raw class bytes, then compares
 * annotated methods and fields with their counterparts on the target by reflection.
 */
package com.braverel.anvilcraftalloyextension.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;
import dev.dubhe.anvilcraft.client.renderer.item.ItemInHandRendererManager;
import dev.dubhe.anvilcraft.event.anvil.AnvilEventListener;
import dev.dubhe.anvilcraft.item.DragonRodItem;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.Inject;

class MixinConfigTest {
    private static final ClassLoader CL = MixinConfigTest.class.getClassLoader();
    private static final Map<String, Class<?>> TARGETS = Map.of("AnvilLootingMixin", AnvilEventListener.class, "DragonRodMixin", DragonRodItem.class,
            "LivingJumpAccessorMixin", LivingEntity.class, "InHandRenderMixin", ItemInHandRendererManager.class);

    @Test
    void mixinsAndTargets() throws Exception {
        List<Config> mixins = new TomlParser().parse(CL.getResource("META-INF/neoforge.mods.toml")).get("mixins");
        JsonObject json = JsonParser.parseReader(new InputStreamReader(CL.getResourceAsStream(mixins.get(0).<String>get("config")))).getAsJsonObject();
        JsonArray all = json.getAsJsonArray("mixins"), client = json.getAsJsonArray("client");
        // Joining the JSON text of both arrays pins names and order in one assertion. The client
        // list is merged into the common one only after this check.
        assertEquals("[\"AnvilLootingMixin\",\"DragonRodMixin\",\"LivingJumpAccessorMixin\"][\"InHandRenderMixin\"]", all + "" + client);
        all.addAll(client);
        for (JsonElement n : all) check(Class.forName(json.get("package").getAsString() + "." + n.getAsString()), TARGETS.get(n.getAsString()));
    }

    private static void check(Class<?> mixin, Class<?> target) throws Exception {
        // ISO-8859-1 maps each byte to one char, so descriptor strings in the constant pool
        // survive intact for contains(). For LivingEntity the search looks for
        // "Lnet/minecraft/world/entity/LivingEntity;".
        String bytes = new String(CL.getResourceAsStream(mixin.getName().replace('.', '/') + ".class").readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(bytes.contains("Lorg/spongepowered/asm/mixin/Mixin;") && bytes.contains("L" + target.getName().replace('.', '/') + ";"), mixin.getName());
        for (Method m : mixin.getDeclaredMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.isAnnotationPresent(Shadow.class) || m.isAnnotationPresent(Overwrite.class)) same(m, target.getDeclaredMethod(m.getName(), p));
            if (m.isAnnotationPresent(Inject.class))
                for (String t : m.getAnnotation(Inject.class).method()) same(m, target.getDeclaredMethod(t, Arrays.copyOf(p, p.length - 1)));
            if (m.isAnnotationPresent(Accessor.class))
                assertEquals(m.getReturnType(), target.getDeclaredField(Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4)).getType());
        }
        for (Field f : mixin.getDeclaredFields())
            if (f.isAnnotationPresent(Shadow.class)) assertEquals(f.getType(), target.getDeclaredField(f.getName()).getType());
    }

    private static void same(Method m, Method t) {
        assertEquals(Modifier.isStatic(m.getModifiers()) + " " + m.getReturnType(), Modifier.isStatic(t.getModifiers()) + " " + t.getReturnType(), m.getName());
    }
}
