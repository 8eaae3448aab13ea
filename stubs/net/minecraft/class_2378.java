package net.minecraft;

/** Stand-in for Minecraft's registry: only its key, here the registry's id. */
public record class_2378(class_2960 method_30517)
{
}
