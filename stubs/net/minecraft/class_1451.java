package net.minecraft;

/** Stand-in for a creature the mixins target. */
public class class_1451
{
}
