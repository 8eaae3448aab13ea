/*
 * Follows the same search-and-walk pattern as DestroyBlocksGoal, but matches a single crops tag
 * and lets the caller choose the flag passed to method_22352. method_6264 stores the first
 * reachable match in targetPos and path, and method_6269 starts the stored path at speed 1.1.
 * method_6268 acts when closer than 2.0 to the block's center and then clears targetPos.
 * method_6266 keeps the goal running only while a target is set and still matches.
 */
package org.norsavan.zombiesplusplus.ai;

import java.util.EnumSet;

import net.minecraft.class_11;
import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.norsavan.zombiesplusplus.ZombiesPlus;

public class DestroyCropGoal extends class_1352
{
    private final class_1308 mob;
    private final class_1937 world;
    private class_2338 targetPos;
    private class_11 path;
    private final int XZDistanceMinus;
    private final int XZDistancePlus;
    /**
     * Passed unchanged as the second argument of method_22352 in method_6268.
     */
    private final boolean ShouldDrop;

    public DestroyCropGoal(class_1308 mob, int minus, int plus, boolean drops)
    {
        this.mob = mob;
        this.world = mob.method_37908();
        XZDistanceMinus = minus;
        XZDistancePlus = plus;
        this.ShouldDrop = drops;
        this.method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264()
    {
        class_2338 mobPos = mob.method_24515();

        // Same cube scan as DestroyBlocksGoal: with -10 and 10, 21*5*21 = 2205 block reads; the loop
        // runs zero times if the minus value exceeds the plus value.
        for (int x = XZDistanceMinus; x <= XZDistancePlus; x++)
        {
            for (int y = -2; y <= 2; y++)
            {
                for (int z = XZDistanceMinus; z <= XZDistancePlus; z++)
                {
                    class_2338 pos = mobPos.method_10069(x, y, z);
                    if (isCrop(pos))
                    {
                        this.targetPos = pos;
                        // targetPos is written before the path is checked; when method_6348
                        // returns null, the scan moves on to the next match.
                        this.path = this.mob.method_5942().method_6348(pos, 1);
                        if (this.path != null)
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
        // False once method_6268 has cleared targetPos or the block no longer carries the crops
        // tag.
        return this.targetPos != null && isCrop(targetPos);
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
        double distance = this.mob.method_5649(targetPos.method_10263() + 0.5D, this.mob.method_23318(), targetPos.method_10260() + 0.5D);

        if (distance < 2.0D)
        {
            // Clearing targetPos right after this call makes method_6266 return false on its next
            // call.
            this.world.method_22352(targetPos, ShouldDrop);
            this.targetPos = null;
        }
    }

    private boolean isCrop(class_2338 pos)
    {
        return this.world.method_8320(pos).method_26164(ZombiesPlus.CROPS_TAG);
    }
}
