package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's goal: a plain one never starts, and shows the arguments it is given. */
public class class_1352
{
    private final Object[] arguments;
    Set<class_4134> controls = Set.of();

    public class_1352(Object... arguments)
    {
        this.arguments = arguments;
    }

    public void method_6265(EnumSet<class_4134> controls)
    {
        this.controls = controls;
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

    /** Stand-in for a goal's controls. */
    public enum class_4134
    {
        field_18405
    }
}
