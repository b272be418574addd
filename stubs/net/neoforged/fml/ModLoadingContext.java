// FML stand-in: keeps extension points.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ModLoadingContext {
    public static Map<Class<?>, Supplier<?>> EXTENSION_POINTS = new HashMap<>();

    public static ModLoadingContext get() { return new ModLoadingContext(); }

    /**
     * One global map here; NeoForge keeps extension points per mod.
     */
    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> supplier) { EXTENSION_POINTS.put(type, supplier); }
}
