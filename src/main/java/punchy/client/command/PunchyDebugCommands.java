/*
 * Exposes a static register hook that takes the client command dispatcher.
 */
package punchy.client.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

public class PunchyDebugCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
    }
}
