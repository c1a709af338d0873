// Stand-in for NeoForge's AddPackFindersEvent.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class AddPackFindersEvent extends Event implements IModBusEvent {
    private final PackType packType;
    private final List<Pack> packs = new ArrayList<>();

    public AddPackFindersEvent(PackType packType) { this.packType = packType; }

    public List<Pack> getPacks() { return packs; }

    /**
     * This stub drops a pack of another type without a word and drops a pack whose pack.mcmeta is
     * missing from the classpath with a message. NeoForge instead looks the path up in the mod's
     * own file and adds a repository source for it.
     */
    public void addPackFinders(ResourceLocation packLocation, PackType packType, Component packNameDisplay, PackSource packSource, boolean alwaysActive, Pack.Position packPosition) {
        if (packType != this.packType) return;
        String path = packLocation.getPath() + "/pack.mcmeta";
        if (AddPackFindersEvent.class.getClassLoader().getResource(path) == null) {
            System.err.println("[neoforge] pack " + packLocation + " skipped: no " + path + " on the classpath");
            return;
        }
        packs.add(new Pack("mod/" + packLocation, packType, packNameDisplay, packSource, alwaysActive, packPosition));
    }
}
