package net.minecraft;

/** Stand-in for a goal with a speed: a plain goal showing it. */
public class class_1374 extends class_1352
{
    public class_1374(class_1308 mob, float speed)
    {
        super(speed);
    }
}
