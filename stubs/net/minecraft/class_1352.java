package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's goal. A plain goal never starts; it keeps the arguments it is given to show them. */
public class class_1352
{
    private final Object[] arguments;

    public class_1352(Object... arguments)
    {
        this.arguments = arguments;
    }

    public boolean method_6264()
    {
        return false;
    }

    public boolean method_6266()
    {
        return method_6264();
    }

    public void method_6269()
    {
    }

    public void method_6270()
    {
    }

    public void method_6268()
    {
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + (arguments.length == 0 ? "" : Arrays.toString(arguments));
    }
}
