// Minecraft stand-in.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    /**
     * The only method here, so a lambda fits; Minecraft's interface has many more.
     */
    InputStream open(ResourceLocation location) throws IOException;
}
