// NeoForge stand-in: collects the packs' folders.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.Event;

public class AddPackFindersEvent extends Event {
    public final List<String> packs = new ArrayList<>();
    private final PackType packType;

    public AddPackFindersEvent(PackType packType) { this.packType = packType; }

    public PackType getPackType() { return packType; }

    /**
     * Keeps only the path, for any type; NeoForge adds packs only when the type matches the
     * event's type.
     */
    public void addPackFinders(ResourceLocation location, PackType type, Component title, PackSource source, boolean alwaysActive, Pack.Position position) { packs.add(location.path()); }
}
