package net.minecraft;

/** Stand-in for the goal with a speed that the zombie mixin adds in nightmare mode: a plain goal showing its speed. */
public class class_1374 extends class_1352
{
    public class_1374(class_1308 mob, float speed)
    {
        super(speed);
    }
}
