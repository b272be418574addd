// Minecraft stand-in: starts a client mod.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.packs.PackType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.neoforge.client.event.AddClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Only stores the screen, unlike Minecraft, which also removes the old screen and initializes
     * the new one.
     */
    public void setScreen(Screen screen) { this.screen = screen; }

    /**
     * Minecraft itself has no main; this one loads the mod class named by args[0] and fires the
     * setup events.
     */
    public static void main(String[] args) throws Exception {
        var bus = BusBuilder.builder().build();
        Class.forName(args[0]).getConstructor(IEventBus.class).newInstance(bus);
        var packs = bus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES)).packs;
        System.out.println("Packs: " + packs + bus.post(new AddPackFindersEvent(PackType.SERVER_DATA)).packs);
        for (var listener : bus.post(new AddClientReloadListenersEvent()).listeners) {
            listener.onResourceManagerReload(id -> Minecraft.class.getResourceAsStream("/" + packs.get(0) + "/assets/" + id.namespace() + "/" + id.path()));
        }
        var mappings = bus.post(new RegisterKeyMappingsEvent()).mappings;
        NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent());
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("P")) mappings.get(0).clickCount++;
            if (args[i].equals("config")) INSTANCE.setScreen(((IConfigScreenFactory) ModLoadingContext.EXTENSION_POINTS.get(IConfigScreenFactory.class).get()).createScreen(null, INSTANCE.screen));
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            System.out.println("Screen: " + INSTANCE.screen);
        }
    }
}
