package net.minecraft;

/**
 * Stand-in for Minecraft's mob, with its goal and target selectors public as access widening makes
 * them; it stands at its block's centre, is its own navigation, reaches any block and walks one a
 * tick, along x, then z, then y.
 */
public class class_1308
{
    public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    private final class_1937 world;
    private class_2338 pos;
    private class_11 path;

    public class_1308(class_1937 world, class_2338 pos)
    {
        this.world = world;
        this.pos = pos;
        initGoals();
    }

    protected void initGoals()
    {
    }

    public class_1937 method_37908()
    {
        return world;
    }

    public class_2338 method_24515()
    {
        return pos;
    }

    public double method_5649(double x, double y, double z)
    {
        double dx = pos.method_10263() + 0.5 - x, dy = pos.method_10264() - y, dz = pos.method_10260() + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_23318()
    {
        return pos.method_10264();
    }

    public class_1308 method_5942()
    {
        return this;
    }

    public class_11 method_6348(class_2338 target, int distance)
    {
        return new class_11(target, distance);
    }

    /**
     * The speed is ignored; every path walks one block a tick, unlike Minecraft, where speed
     * scales movement.
     */
    public void method_6334(class_11 path, double speed)
    {
        this.path = path;
    }

    public void tick()
    {
        field_6201.tick();
        field_6185.tick();
        if (path == null)
        {
            return;
        }
        int x = path.target().method_10263() - pos.method_10263(), y = path.target().method_10264() - pos.method_10264(), z = path.target().method_10260() - pos.method_10260();
        if (Math.abs(x) + Math.abs(y) + Math.abs(z) > path.distance())
        {
            pos = x != 0 ? pos.method_10069(Integer.signum(x), 0, 0) : pos.method_10069(0, z != 0 ? 0 : Integer.signum(y), Integer.signum(z));
        }
    }
}
