// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;

public class RegisterClientCommandsEvent extends Event {
    /**
     * Gives a new dispatcher on each call; NeoForge returns one shared dispatcher.
     */
    public CommandDispatcher<CommandSourceStack> getDispatcher() { return new CommandDispatcher<>(); }
}
