/*
 * Unit checks of the block-breaking goals: each places one tagged block at an offset from a mob at
 * 0,64,0 and asks the goal whether it would start or keep running.
 */
package org.norsavan.zombiesplusplus.ai;

import static org.junit.jupiter.api.Assertions.*;
import static org.norsavan.zombiesplusplus.ZombiesPlus.*;

import java.util.Set;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The rules the goals rest on, on a stand-in world with a mob at 0,64,0. */
class GoalRulesTest
{
    private final class_1937 world = new class_1937();
    private final class_1308 mob = new class_1308(world, new class_2338(0, 64, 0));

    /**
     * Clears the world so that only one block exists, at offset x, y, z from the mob and carrying
     * just the given tag, then asks the goal whether it starts.
     */
    private boolean starts(class_1352 goal, class_6862<class_2248> tag, int x, int y, int z)
    {
        world.blocks.clear();
        world.blocks.put(new class_2338(x, 64 + y, z), new class_2248("block", Set.of(tag)));
        return goal.method_6264();
    }

    @Test
    void scanTakesTheRangeEdgeAndTwoBlocksUpAndDown()
    {
        // With bounds -3 and 3, the corners 3,+2,-3 and -3,-2,3 are found, but x 4 or a height of
        // ±3 is not. Both bounds are therefore inclusive, and the height reach is two.
        DestroyCropGoal goal = new DestroyCropGoal(mob, -3, 3, true);
        assertTrue(starts(goal, CROPS_TAG, 3, 2, -3) && starts(goal, CROPS_TAG, -3, -2, 3));
        assertFalse(starts(goal, CROPS_TAG, 4, 0, 0) || starts(goal, CROPS_TAG, 0, 3, 0) || starts(goal, CROPS_TAG, 0, -3, 0));
    }

    @Test
    void woodGoalTakesEachOfItsTagsOnly()
    {
        DestroyBlocksGoal goal = new DestroyBlocksGoal(mob, -1, 1);
        // Set.of has no fixed order, which does not matter here because starts clears the world
        // before each placement.
        for (class_6862<class_2248> tag : Set.of(PLANKS_TAG, LOGS_TAG, FENCES_TAG, FENCE_GATES_TAG, DOORS_TAG))
        {
            assertTrue(starts(goal, tag, 1, 2, -1));
        }
        // A crop-tagged block at a reachable spot does not start this goal.
        assertFalse(starts(goal, CROPS_TAG, 1, 0, 0));
    }

    @Test
    void goalEndsOnceItsBlockIsGone()
    {
        DestroyBlocksGoal goal = new DestroyBlocksGoal(mob, -1, 1);
        assertTrue(starts(goal, LOGS_TAG, 1, 0, 0) && goal.method_6266());
        // Once the block is removed, the goal's continue check fails.
        world.blocks.clear();
        assertFalse(goal.method_6266());
    }
}
