/*
 * Searches a box around the mob for a block matching any of five ZombiesPlus tags and keeps the
 * first one a path can be built to. method_6264 fills targetPos and path, and method_6269 hands
 * that stored path to method_5942 at speed 1.1, so it relies on the search having succeeded first.
 * Each tick, method_6268 measures from the mob to the block's center; once near, it passes the
 * position to method_22352 and clears targetPos, which makes method_6266 return false. method_6270
 * resets both fields.
 */
package org.norsavan.zombiesplusplus.ai;

import java.util.EnumSet;

import net.minecraft.class_11;
import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.norsavan.zombiesplusplus.ZombiesPlus;

public class DestroyBlocksGoal extends class_1352
{
    private final class_1308 mob;
    private final class_1937 world;
    /**
     * Set by the search and cleared on arrival or stop; null means there is no current target.
     */
    private class_2338 targetPos;
    private class_11 path;

    /**
     * Both offsets are added to the mob's x and to its z, so the search area is square on those
     * axes.
     */
    private final int XZDistanceMinus;
    private final int XZDistancePlus;

    public DestroyBlocksGoal(class_1308 mob, int minus, int plus)
    {
        this.mob = mob;
        this.world = mob.method_37908();
        this.XZDistanceMinus = minus;
        this.XZDistancePlus = plus;
        this.method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264()
    {
        class_2338 mobPos = mob.method_24515();

        // Scans a cube from XZDistanceMinus to XZDistancePlus on x and z and two blocks up and
        // down, taking the first reachable match in x, y, z order; with -32 and 32 that is
        // 65*5*65 = 21125 block reads per check.
        for (int x = XZDistanceMinus; x <= XZDistancePlus; x++)
        {
            for (int y = -2; y <= 2; y++)
            {
                for (int z = XZDistanceMinus; z <= XZDistancePlus; z++)
                {
                    class_2338 pos = mobPos.method_10069(x, y, z);
                    if (isTag(pos))
                    {
                        this.targetPos = pos;
                        this.path = this.mob.method_5942().method_6348(pos, 1);
                        if (this.path != null) // Only start if there's an actual path to it
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean method_6266()
    {
        // Rechecks the tags on every call, so the goal ends as soon as the block at targetPos no
        // longer matches any of them.
        return this.targetPos != null && isTag(targetPos);
    }

    @Override
    public void method_6269()
    {
        this.mob.method_5942().method_6334(this.path, 1.1D);
    }

    @Override
    public void method_6270()
    {
        this.targetPos = null;
        this.path = null;
    }

    @Override
    public void method_6268()
    {
        // Uses the block center on x and z but the mob's own method_23318 value for y, so height
        // difference is left out; a target at x 11 gives a center of 11.5.
        double distance = this.mob.method_5649(targetPos.method_10263() + 0.5D, this.mob.method_23318(), targetPos.method_10260() + 0.5D);

        if (distance < 2.0D)
        {
            this.world.method_22352(targetPos, false);
            this.targetPos = null;
        }
    }

    private boolean isTag(class_2338 pos)
    {
        // Each tag test calls method_8320 again on the same position, and the chain stops at the
        // first tag that matches.
        return this.world.method_8320(pos).method_26164(ZombiesPlus.PLANKS_TAG) ||
                this.world.method_8320(pos).method_26164(ZombiesPlus.LOGS_TAG) ||
                this.world.method_8320(pos).method_26164(ZombiesPlus.FENCES_TAG) ||
                this.world.method_8320(pos).method_26164(ZombiesPlus.FENCE_GATES_TAG) ||
                this.world.method_8320(pos).method_26164(ZombiesPlus.DOORS_TAG);
    }
}
