package net.minecraft;

/** Stand-in for the door goal the skeleton mixin adds: a plain goal showing its flag. */
public class class_4255 extends class_1352
{
    public class_4255(class_1308 mob, boolean flag)
    {
        super(flag);
    }
}
