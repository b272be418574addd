// NeoForge stand-in: collects the reload listeners.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.neoforged.bus.api.Event;

public class AddClientReloadListenersEvent extends Event {
    public final List<ResourceManagerReloadListener> listeners = new ArrayList<>();

    /**
     * Ignores the id here; NeoForge keys listeners by it.
     */
    public void addListener(ResourceLocation id, ResourceManagerReloadListener listener) { listeners.add(listener); }
}
