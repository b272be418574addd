// Minecraft stand-in.
package net.minecraft.server.packs.resources;

/**
 * Lacks Minecraft's PreparableReloadListener parent.
 */
public interface ResourceManagerReloadListener {
    void onResourceManagerReload(ResourceManager manager);
}
