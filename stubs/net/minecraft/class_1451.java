package net.minecraft;

/** Stand-in for a targeted creature. */
public class class_1451
{
}
