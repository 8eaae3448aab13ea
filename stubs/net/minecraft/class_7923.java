package net.minecraft;

/** Stand-in for Minecraft's built-in registries: only the block registry. */
public class class_7923
{
    public static final class_2378 field_41175 = new class_2378(class_2960.method_43902("minecraft", "block"));
}
