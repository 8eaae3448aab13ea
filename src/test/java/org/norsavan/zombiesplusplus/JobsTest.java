/*
 * End-to-end checks: each test may write a properties file into a temporary game folder, runs a
 * layout of mobs and blocks through the launcher, and compares the joined report. Because the mobs
 * set up no goals of their own, the goal and target lines show only what the mixins added and with
 * which arguments. The tick lines show when a block broke and whether it dropped items.
 */
package org.norsavan.zombiesplusplus;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.fabricmc.loader.launch.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test a job, through the launcher, as the game loads the mod. */
class JobsTest
{
    @TempDir
    Path gameDir;

    /**
     * A null config writes no file and an empty string writes an empty one, and either way every
     * switch keeps its default.
     */
    private String run(String config, String... layout) throws Exception
    {
        if (config != null)
        {
            Files.writeString(Files.createDirectories(gameDir.resolve("config")).resolve("zombiesplusplus.properties"), config);
        }
        // The lines are joined with | so that a single string comparison checks both their order
        // and their content.
        return String.join("|", Launcher.run(gameDir, layout));
    }

    @Test
    void zombieBreaksCropsWithDrops() throws Exception
    {
        // The log one block away is left standing while the wheat ten blocks away is broken, so
        // without nightmare mode the zombie goes for crops only.
        assertEquals("zombie spawned at 0,64,0|  goal 2 DestroyCropGoal|  target 3 class_1400[class_1472, true]|  target 3 class_1400[class_1430, true]|"
                + "  target 3 class_1400[class_1452, true]|  target 3 class_1400[class_1428, true]|tick 10: wheat at 10,64,0 broken with drops",
                run(null, "zombie@0,64,0", "oak_log@1,64,0", "wheat@10,64,0"));
    }

    @Test
    void nightmareZombieBreaksCropsAndWoodWithoutDrops() throws Exception
    {
        // In nightmare mode the nearer door goes first, at tick 2, then the carrots 32 blocks
        // west, and neither drops items.
        assertTrue(run("NIGHTMARE_MODE=true", "zombie@0,64,0", "oak_door@-2,64,0", "carrots@-32,64,0")
                .endsWith("]|tick 2: oak_door at -2,64,0 broken without drops|tick 33: carrots at -32,64,0 broken without drops"));
    }

    @Test
    void creeperModuleBreaksCropsInItsRange() throws Exception
    {
        // Only the wheat five blocks east is broken, not the one six blocks south. Nightmare mode
        // reaches wheat fifteen blocks away, and with the module off the report holds only the
        // spawn line.
        assertTrue(run("", "creeper@0,64,0", "wheat@5,64,0", "wheat@0,64,6").endsWith("]|tick 5: wheat at 5,64,0 broken with drops"));
        assertTrue(run("NIGHTMARE_MODE=true", "creeper@0,64,0", "wheat@15,64,0").endsWith("]|tick 15: wheat at 15,64,0 broken without drops"));
        assertEquals("creeper spawned at 0,64,0", run("CREEPER_MODULE=false", "creeper@0,64,0", "wheat@1,64,0"));
    }

    @Test
    void skeletonModuleAddsTargetsAndDoorGoal() throws Exception
    {
        // %s fills the door goal's flag, and %2$s reuses the second argument for every target's
        // visibility flag. Nightmare mode therefore flips both, giving door flag true and
        // visibility false.
        String goals = "skeleton spawned at 0,64,0|  goal 4 class_4255[%s]|  target 4 class_1400[class_1463, %s]|"
                + "  target 4 class_1400[class_4466, %2$s]|  target 4 class_1400[class_3989, %2$s]|  target 4 class_1400[class_1451, %2$s]";
        assertEquals(String.format(goals, false, true), run("", "skeleton@0,64,0"));
        assertEquals(String.format(goals, true, false), run("NIGHTMARE_MODE=true", "skeleton@0,64,0"));
        assertEquals("skeleton spawned at 0,64,0", run("SKELETON_MODULE=false", "skeleton@0,64,0"));
    }
}
