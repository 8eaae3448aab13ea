package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Stand-in for Fabric Loader's loader: only the config folder, which the launcher sets. */
public class FabricLoader
{
    public static Path configDir;

    public static FabricLoader getInstance()
    {
        return new FabricLoader();
    }

    public Path getConfigDir()
    {
        // Null until the launcher sets configDir; Fabric's never is.
        return configDir;
    }
}
