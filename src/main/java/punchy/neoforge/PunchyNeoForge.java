/*
 * Registers the Punchy client only when running on the client side: a config screen factory, the
 * platform's event listeners and the client logic, in that order. Side detection is reflective and
 * treats any failure as client.
 */
package punchy.neoforge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import punchy.client.PunchyClient;
import punchy.client.config.PunchyConfigScreen;
import punchy.platform.NeoForgeClientPlatform;

@Mod("punchy")
public class PunchyNeoForge {

    public PunchyNeoForge(IEventBus eventBus) {
        // On a server dist nothing is registered, so the config screen, the platform listeners and
        // PunchyClient.init are all skipped.
        if (resolveDist() == Dist.CLIENT) {
            ModLoadingContext.get().registerExtensionPoint(
                    IConfigScreenFactory.class,
                    () -> (modContainer, parent) -> new PunchyConfigScreen(parent)
            );
            // Attaches the platform listeners to this mod's bus and to the global NeoForge bus.
            NeoForgeClientPlatform.init(eventBus);
            PunchyClient.init();
        }
    }

    // Reads the dist reflectively, via the getter or the field, defaulting to client.
    private static Dist resolveDist() {
        try {
            Method method = FMLEnvironment.class.getMethod("getDist");
            // invoke(null) works only for a static getDist; a missing method or failed call
            // throws, is caught below, and control falls through to the field lookup.
            Object value = method.invoke(null);
            if (value instanceof Dist dist) {
                return dist;
            }
        } catch (Exception ignored) {
        }

        try {
            Field field = FMLEnvironment.class.getDeclaredField("dist");
            // setAccessible lets the read succeed even if the field is not public.
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Dist dist) {
                return dist;
            }
        } catch (Exception ignored) {
        }

        // Reached when neither lookup yields a Dist, so the client registration still runs.
        return Dist.CLIENT;
    }
}
