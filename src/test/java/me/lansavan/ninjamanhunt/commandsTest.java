/*
 * Checks the speedrunner and setup console commands: each test sends console lines through run,
 * matches what they printed, and reads the stored choice back with speedrunner.getSpeedrunner.
 */
package me.lansavan.ninjamanhunt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.junit.jupiter.api.Test;

class commandsTest extends testServer {

    @Test
    void speedrunnerNeedsAnOnlineName() {
        run("join Alice");
        assertTrue(run("speedrunner").contains("Command Usage: /speedrunner <player>"));
        // The lookup is case-sensitive: the lower-case name fails, and no speedrunner is stored.
        assertTrue(run("speedrunner alice").contains("Player Not Found"));
        assertEquals(null, speedrunner.getSpeedrunner());
        assertTrue(run("speedrunner Alice").contains("[NinjaManhunt] Speedrunner Set To Alice"));
        assertEquals("Alice", speedrunner.getSpeedrunner().getName());
    }

    @Test
    void setupRefusesWithoutSpeedrunnerOrHunter() {
        run("join Alice");
        assertTrue(run("setup").contains("Speedrunner Not Set!"));
        run("speedrunner Alice");
        // With a speedrunner set but only one player online, setup stops at the player count; the
        // expected text keeps its double space.
        assertTrue(run("setup").contains("Not Enough  Players Online!"));
        assertTrue(run("info Alice").contains("inventory []"));
    }

    @Test
    void setupRestoresPlayersAndHandsOutItems() {
        // The first setup and a 9-point fall leave Bob hurt, so the second setup must heal him and
        // still leave him with one compass, not two.
        run("join Alice", "join Bob", "speedrunner Alice", "setup", "fall Bob 9");
        assertTrue(run("setup").contains("[NinjaManhunt]: Setup Complete!"));
        String bob = run("info Bob");
        assertTrue(bob.contains("health 20, food 20, saturation 20"), bob);
        assertTrue(bob.contains("inventory [COMPASS x1]"), bob);
        assertTrue(run("info Alice").contains("inventory [PAPER x1 \"phase paper\"]"));
    }
}
