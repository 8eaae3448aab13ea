package net.minecraft;

/** Stand-in for Minecraft's zombie, with its own initGoals. */
public class class_1642 extends class_1308
{
    public class_1642(class_1937 world, class_2338 pos)
    {
        super(world, pos);
    }

    /**
     * Adds no goals, unlike Minecraft's zombie, which adds its own.
     */
    @Override
    protected void initGoals()
    {
    }
}
