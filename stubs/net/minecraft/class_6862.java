package net.minecraft;

/** Stand-in for Minecraft's tag key: a registry's key and the tag's id, equal by value. */
public record class_6862<T>(class_2960 registry, class_2960 id)
{
    public static <T> class_6862<T> method_40092(class_2960 registry, class_2960 id)
    {
        return new class_6862<>(registry, id);
    }
}
