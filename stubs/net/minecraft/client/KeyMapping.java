// Minecraft stand-in: counts clicks.
package net.minecraft.client;

public class KeyMapping {
    public int clickCount;

    /**
     * Ignores its arguments; Minecraft's KeyMapping keeps them.
     */
    public KeyMapping(String name, int keyCode, String category) {}

    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
