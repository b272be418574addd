/*
 * Shows strength in its title, fixed when the screen is built, and on close goes back to the
 * parent it was given, which may be null.
 */
package punchy.client.config;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import punchy.client.PunchyClient;

public class PunchyConfigScreen extends Screen {
    private final Screen parent;

    public PunchyConfigScreen(Screen parent) {
        super(Component.literal("Punchy! Strength: " + PunchyClient.strength));
        this.parent = parent;
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }
}
