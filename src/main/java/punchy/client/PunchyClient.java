/*
 * Wires up the client side through the first IClientPlatform service found: a config key that
 * opens PunchyConfigScreen at the end of a client tick, and a reload listener that parses strength
 * from a resource.
 */
package punchy.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ServiceLoader;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;

import punchy.client.config.PunchyConfigScreen;
import punchy.platform.services.IClientPlatform;

public class PunchyClient {
    public static final KeyMapping CONFIG_KEY = new KeyMapping("key.punchy.config", 'P', "key.categories.punchy");
    private static final ResourceLocation STRENGTH = ResourceLocation.fromNamespaceAndPath("punchy", "strength.txt");
    /**
     * Stays 0 until the first reload; each screen reads it once, when it is built.
     */
    public static float strength;

    public static void init() {
        IClientPlatform platform = ServiceLoader.load(IClientPlatform.class).findFirst().orElseThrow();
        platform.registerKeyMapping(CONFIG_KEY);
        platform.registerClientTickEnd(client -> {
            // Each press counted since the last tick opens one screen, whose parent is the screen
            // opened before it.
            while (CONFIG_KEY.consumeClick()) {
                client.setScreen(new PunchyConfigScreen(client.screen));
            }
        });
        platform.registerReloadListener(STRENGTH, manager -> {
            try (InputStream in = manager.open(STRENGTH)) {
                // Trim drops a trailing newline; text that is not a number throws
                // NumberFormatException.
                strength = Float.parseFloat(new String(in.readAllBytes()).trim());
            } catch (IOException e) {
                // Consumer cannot throw checked exceptions, so the IOException is wrapped.
                throw new UncheckedIOException(e);
            }
        });
    }
}
