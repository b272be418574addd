// FML stand-in: dist comes from the property dist.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.valueOf(System.getProperty("dist", "CLIENT"));
}
