package net.fabricmc.api;

/** Stand-in for Fabric Loader's main entrypoint type: the launcher calls onInitialize() before the world loads. */
public interface ModInitializer
{
    void onInitialize();
}
