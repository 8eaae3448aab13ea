package net.minecraft;

/** Stand-in for Minecraft's target goal: a plain goal showing its target class and visibility flag. */
public class class_1400 extends class_1352
{
    public class_1400(class_1308 mob, Class<?> target, boolean checkVisibility)
    {
        super(target.getSimpleName(), checkVisibility);
    }
}
