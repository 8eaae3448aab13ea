/*
 * Unlike Minecraft's world, this one also drives the game. It parses name@x,y,z arguments, places
 * blocks, spawns mobs and lists their goals, ticks every mob 200 times and reports each broken
 * block.
 */
package net.minecraft;

import java.util.*;
import java.util.function.BiFunction;
import java.util.regex.Pattern;

/**
 * Stand-in for Minecraft's world, and the game: builds one from arguments name@x,y,z, reports each
 * mob's goals, ticks it 200 times and reports each block broken.
 */
public class class_1937
{
    /**
     * Nine digits at most keeps each coordinate within int range for Integer.parseInt.
     */
    private static final Pattern ARGUMENT = Pattern.compile("(\\w+)@(-?\\d{1,9}),(-?\\d{1,9}),(-?\\d{1,9})");
    private static final Map<String, String> BLOCKS = Map.of("wheat", "crops", "carrots", "crops", "oak_planks", "planks",
            "oak_log", "logs", "oak_fence", "fences", "oak_fence_gate", "fence_gates", "oak_door", "doors", "stone", "");
    private static final Map<String, BiFunction<class_1937, class_2338, class_1308>> MOBS = Map.of("zombie", class_1642::new,
            "creeper", class_1548::new, "skeleton", class_1547::new);
    private static final class_2248 AIR = new class_2248("air", Set.of());

    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    public final List<String> report = new ArrayList<>();
    public int time;

    public static List<String> run(String... layout)
    {
        var world = new class_1937();
        List<class_1308> mobs = new ArrayList<>();
        for (String argument : layout)
        {
            var matcher = ARGUMENT.matcher(argument);
            String name = matcher.matches() ? matcher.group(1) : "";
            if (!BLOCKS.containsKey(name) && !MOBS.containsKey(name))
            {
                world.report.add("skipped " + argument);
                continue;
            }
            var pos = new class_2338(Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)));
            if (BLOCKS.containsKey(name))
            {
                class_6862<class_2248> tag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_43902("minecraft", BLOCKS.get(name)));
                world.blocks.put(pos, new class_2248(name, BLOCKS.get(name).isEmpty() ? Set.of() : Set.of(tag)));
                continue;
            }
            var mob = MOBS.get(name).apply(world, pos);
            mobs.add(mob);
            world.report.add(name + " spawned at " + pos);
            mob.field_6201.goals.forEach(goal -> world.report.add("  goal " + goal.getKey() + " " + goal.getValue()));
            mob.field_6185.goals.forEach(goal -> world.report.add("  target " + goal.getKey() + " " + goal.getValue()));
        }
        for (world.time = 1; world.time <= 200; world.time++)
        {
            mobs.forEach(class_1308::tick);
        }
        return world.report;
    }

    public class_2248 method_8320(class_2338 pos)
    {
        return blocks.getOrDefault(pos, AIR);
    }

    public void method_22352(class_2338 pos, boolean drop)
    {
        class_2248 block = blocks.remove(pos);
        if (block != null)
        {
            report.add("tick " + time + ": " + block.name() + " at " + pos + " broken " + (drop ? "with" : "without") + " drops");
        }
    }
}
