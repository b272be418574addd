// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
    private final Component title;
    /**
     * Set at construction here; Minecraft's Screen sets it only in init.
     */
    protected Minecraft minecraft = Minecraft.getInstance();

    protected Screen(Component title) { this.title = title; }

    public void onClose() { minecraft.setScreen(null); }

    @Override
    public String toString() { return title.getString(); }
}
