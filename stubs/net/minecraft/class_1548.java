package net.minecraft;

/** Stand-in for Minecraft's creeper, with its own initGoals. */
public class class_1548 extends class_1308
{
    public class_1548(class_1937 world, class_2338 pos)
    {
        super(world, pos);
    }

    /**
     * Adds no goals, unlike Minecraft's creeper, which adds its own.
     */
    @Override
    protected void initGoals()
    {
    }
}
