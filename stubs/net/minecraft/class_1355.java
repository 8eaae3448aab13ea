package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's goal selector: goals by priority, which run at once unless they share a control. */
public class class_1355
{
    public final List<Map.Entry<Integer, class_1352>> goals = new ArrayList<>();
    private final Set<class_1352> running = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal)
    {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    public void tick()
    {
        for (var entry : goals)
        {
            var goal = entry.getValue();
            // Unlike Minecraft's selector, a running goal here is never displaced by a
            // higher-priority goal that needs its control.
            if (running.contains(goal) && !goal.method_6266())
            {
                running.remove(goal);
                goal.method_6270();
            }
            else if (!running.contains(goal) && running.stream().allMatch(other -> Collections.disjoint(other.controls, goal.controls)) && goal.method_6264())
            {
                running.add(goal);
                goal.method_6269();
            }
        }
        running.forEach(class_1352::method_6268);
    }
}
