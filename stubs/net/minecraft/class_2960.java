package net.minecraft;

/** Stand-in for Minecraft's identifier, a namespace and a path. */
public record class_2960(String namespace, String path)
{
    /**
     * Takes any strings; Minecraft's identifier rejects invalid characters.
     */
    public static class_2960 method_43902(String namespace, String path)
    {
        return new class_2960(namespace, path);
    }
}
