/*
 * Reads three on/off switches from a properties file in the loader's config folder into static
 * fields, which other code may read only after load has run.
 */
package org.norsavan.zombiesplusplus.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, from zombiesplusplus.properties in Fabric's config folder, keyed as the fields;
 * a missing file or key keeps the default.
 */
public class ZombiesPlusConfig
{
    /**
     * These starting values act as the defaults, because load passes each field's current value as
     * the fallback for its key.
     */
    public static boolean CREEPER_MODULE = true, SKELETON_MODULE = true, NIGHTMARE_MODE = false;

    public static void load()
    {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("zombiesplusplus.properties");
        Properties properties = new Properties();
        if (Files.exists(file))
        {
            try (Reader reader = Files.newBufferedReader(file))
            {
                properties.load(reader);
            }
            catch (IOException e)
            {
                // A file that exists but cannot be read stops initialisation with an unchecked
                // exception instead of falling back to the defaults.
                throw new UncheckedIOException(e);
            }
        }
        // Boolean.parseBoolean gives true only for "true", in any letter case, so
        // CREEPER_MODULE=yes or a typo turns the module off rather than keeping the default.
        CREEPER_MODULE = Boolean.parseBoolean(properties.getProperty("CREEPER_MODULE", String.valueOf(CREEPER_MODULE)));
        SKELETON_MODULE = Boolean.parseBoolean(properties.getProperty("SKELETON_MODULE", String.valueOf(SKELETON_MODULE)));
        NIGHTMARE_MODE = Boolean.parseBoolean(properties.getProperty("NIGHTMARE_MODE", String.valueOf(NIGHTMARE_MODE)));
    }
}
