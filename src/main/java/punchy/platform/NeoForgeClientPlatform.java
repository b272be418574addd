/*
 * Gathers key mappings, end-of-tick handlers and reload handlers in static lists through the
 * IClientPlatform methods, and hands them to NeoForge when the matching events fire. init must run
 * first to attach the listeners; each listener reads its list at event time, so only entries added
 * before that event are included. It also adds a built-in client resource pack from the mod's
 * resourcepacks/punchy path and registers the debug commands on the client command dispatcher.
 */
package punchy.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.AddClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import punchy.client.command.PunchyDebugCommands;
import punchy.platform.services.IClientPlatform;

public class NeoForgeClientPlatform implements IClientPlatform {
    private static final ResourceLocation BUILTIN_PACK_LOCATION = ResourceLocation.fromNamespaceAndPath("punchy", "resourcepacks/punchy");
    private static final Component BUILTIN_PACK_TITLE = Component.literal("Punchy!");
    /**
     * The lists are static while the register methods are instance methods, so every instance adds
     * to the same lists.
     */
    private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
    private static final List<Consumer<Minecraft>> TICK_HANDLERS = new ArrayList<>();
    private static final List<ReloadListenerEntry> RELOAD_HANDLERS = new ArrayList<>();

    public static void init(IEventBus modBus) {
        // Key mapping, reload listener and pack finder events go on the mod bus; tick and command
        // events go on the global game bus.
        modBus.addListener(NeoForgeClientPlatform::onRegisterKeyMappings);
        modBus.addListener(NeoForgeClientPlatform::onRegisterReloadListeners);
        modBus.addListener(NeoForgeClientPlatform::onAddPackFinders);
        NeoForge.EVENT_BUS.addListener(NeoForgeClientPlatform::onClientTick);
        NeoForge.EVENT_BUS.addListener(NeoForgeClientPlatform::onRegisterClientCommands);
    }

    @Override
    public void registerKeyMapping(KeyMapping mapping) {
        // Takes effect only if called before RegisterKeyMappingsEvent fires, since that listener
        // walks the list once.
        KEY_MAPPINGS.add(mapping);
    }

    @Override
    public void registerClientTickEnd(Consumer<Minecraft> handler) {
        // Each tick iterates the current list, so a handler added later still runs from the next
        // tick.
        TICK_HANDLERS.add(handler);
    }

    @Override
    public void registerReloadListener(ResourceLocation id, Consumer<ResourceManager> handler) {
        RELOAD_HANDLERS.add(new ReloadListenerEntry(id, handler));
    }

    private static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        for (KeyMapping mapping : KEY_MAPPINGS) {
            event.register(mapping);
        }
    }

    private static void onRegisterReloadListeners(AddClientReloadListenersEvent event) {
        for (ReloadListenerEntry entry : RELOAD_HANDLERS) {
            // The method reference adapts the Consumer to ResourceManagerReloadListener, so the
            // handler receives the resource manager on each client resource reload.
            event.addListener(entry.id, (ResourceManagerReloadListener) entry.handler::accept);
        }
    }

    private static void onAddPackFinders(AddPackFindersEvent event) {
        // The event also fires for server data packs, which are skipped here.
        if (event.getPackType() != PackType.CLIENT_RESOURCES) {
            return;
        }
        // The true argument keeps the pack always active, and Pack.Position.BOTTOM places it
        // lowest so other resource packs override its assets.
        event.addPackFinders(
            BUILTIN_PACK_LOCATION,
            PackType.CLIENT_RESOURCES,
            BUILTIN_PACK_TITLE,
            PackSource.BUILT_IN,
            true,
            Pack.Position.BOTTOM
        );
    }

    private static void onClientTick(ClientTickEvent.Post event) {
        // The Post event runs handlers after each client tick has finished.
        Minecraft client = Minecraft.getInstance();
        for (Consumer<Minecraft> handler : TICK_HANDLERS) {
            handler.accept(client);
        }
    }

    private static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        // Command registration uses the event's dispatcher directly and does not go through the
        // platform lists.
        PunchyDebugCommands.register(event.getDispatcher());
    }

    /**
     * Holds a listener id with its handler until AddClientReloadListenersEvent fires.
     */
    private record ReloadListenerEntry(ResourceLocation id, Consumer<ResourceManager> handler) {
    }
}
