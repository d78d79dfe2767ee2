/*
 * Covers the manhunt side: the hunters' compass, the record of where the speedrunner left for the
 * nether, the items given on respawn and the win messages. A line of the form "name <- text" is
 * output delivered to that player, and info prints a player's state, including the compass target.
 */
package me.lansavan.ninjamanhunt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.lansavan.ninjamanhunt.staticVariables.speedrunnerPortalLoc;

import org.junit.jupiter.api.Test;

class manhuntTest extends testServer {

    @Test
    void compassPointsAtSpeedrunnerOrWhereSheLeftForTheNether() {
        run("join Alice", "join Bob", "speedrunner Alice", "setup", "move Alice 10 64 20");
        assertTrue(run("click Bob RIGHT_CLICK_AIR").contains("Bob <- [NinjaManhunt]:Pointing Towards: Alice"));
        assertTrue(run("info Bob").contains("compass world 10 64 20"));
        // The portal command keeps x, y and z, so the overworld exit is 40 64 40, and moving
        // around in the nether must not change where the compass points.
        run("move Alice 40 64 40", "portal Alice", "move Alice 3 70 3", "click Bob RIGHT_CLICK_AIR");
        assertTrue(run("info Bob").contains("compass world 40 64 40"));
        // Once she has died and respawned in the overworld, the compass follows her live position
        // again.
        run("kill Alice", "respawn Alice", "move Alice 7 64 7", "click Bob RIGHT_CLICK_AIR");
        assertTrue(run("info Bob").contains("compass world 7 64 7"));
    }

    @Test
    void onlyHuntersRightClickingTheCompassTrack() {
        run("join Alice", "join Bob", "join Carol", "speedrunner Carol", "setup", "speedrunner Alice");
        // None of these three clicks may print anything: the current speedrunner's, a hunter's
        // left click, and a right click by the speedrunner chosen at setup.
        assertEquals("", run("click Alice RIGHT_CLICK_AIR", "click Bob LEFT_CLICK_AIR", "click Carol RIGHT_CLICK_AIR"));
        // Right-clicking a block tracks as well as right-clicking air.
        assertTrue(run("click Bob RIGHT_CLICK_BLOCK").contains("Pointing Towards: Alice"));
    }

    @Test
    void speedrunnersPortalFromWorldIsRecordedAndTheWayBackClearsIt() {
        // Only the speedrunner's trip from the overworld is recorded; Bob's two trips must leave
        // it alone.
        run("join Alice", "join Bob", "speedrunner Alice", "move Alice 40 64 40", "portal Alice", "portal Bob", "portal Bob");
        assertEquals(40, speedrunnerPortalLoc.getLocation().getX());
        // Her second portal goes back from the nether, and that clears the record.
        run("portal Alice");
        assertNull(speedrunnerPortalLoc.getLocation());
    }

    @Test
    void respawningHunterGetsOneCompass() {
        // kill empties each inventory, so after respawn only the hunter holds anything: exactly
        // one compass.
        run("join Alice", "join Bob", "speedrunner Alice", "setup", "kill Bob", "kill Alice", "respawn Bob", "respawn Alice");
        assertTrue(run("info Bob").contains("inventory [COMPASS x1]"));
        assertTrue(run("info Alice").contains("inventory []"));
    }

    @Test
    void dragonAndSpeedrunnerDeathsAnnounceTheWinners() {
        run("join Alice", "join Bob", "speedrunner Alice");
        // A hunter's death ends nothing and prints nothing.
        assertEquals("", run("kill Bob"));
        assertTrue(run("kill Alice").contains("Bob <- [NinjaManhunt]: Hunters Win!"));
        // The dragon command fires an EntityDeathEvent for an ender dragon in world_the_end.
        assertTrue(run("dragon").contains("Alice <- [NinjaManhunt]: Speedrunner Wins!"));
    }
}
