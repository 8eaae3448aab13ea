package net.minecraft;

/** Stand-in for Minecraft's path: the block it leads to and how many blocks from it it ends. */
public record class_11(class_2338 target, int distance)
{
}
