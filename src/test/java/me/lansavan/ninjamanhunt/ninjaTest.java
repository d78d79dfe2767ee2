/*
 * Exercises the ninja moves (double jump, wall run, phase, reduced fall damage and grappling with
 * a fishing rod) through console lines, after round() starts a game with Alice as speedrunner and
 * Bob as hunter. Cooldowns are checked by moving the server's tick clock forward with wait, and
 * the last test rewrites config.yml and restarts to switch each move on or off per side.
 */
package me.lansavan.ninjamanhunt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import me.lansavan.ninjamanhunt.events.ninjaEvents.NPC;
import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ninjaTest extends testServer {

    @BeforeEach
    void round() {
        // The superclass's @BeforeEach runs first under JUnit, so every round begins on a fresh
        // server with the static state cleared.
        run("join Alice", "join Bob", "speedrunner Alice", "setup");
    }

    @Test
    void doubleJumpThrowsForwardThenCoolsDown() {
        // jump sets a vertical velocity of 0.42 and fires a move event; fly reaches the plugin
        // only while flight is allowed, so the jump must have enabled it.
        run("jump Alice", "fly Alice");
        // Spawn yaw is 180, so Location.getDirection points along negative z, giving the -1.1; its
        // tiny x part rounds to 0 in info's three-decimal output, and flight is switched off
        // again.
        assertTrue(run("info Alice").contains("velocity 0 1 -1.1, health 20, food 20, saturation 20, flight allowed false"));
        // A second attempt inside the cooldown gets the cooldown message instead of the throw.
        assertTrue(run("jump Alice", "fly Alice").contains("Alice <- [NinjaManhunt]:Cooldown 3 Seconds"));
        // After 80 ticks the move works again; the player is still at spawn, since jump and the
        // throw change only velocity.
        assertTrue(run("wait 80", "jump Alice", "jump Alice", "fly Alice", "info Alice").contains("Alice in world 0.5 64 0.5, velocity 0 1 -1.1"));
    }

    @Test
    void creativePlayersDoNotDoubleJump() {
        ((CraftPlayer) speedrunner.getSpeedrunner()).gameMode = GameMode.CREATIVE;
        // With the speedrunner put in creative mode just above, a jump must leave flight off.
        assertTrue(run("jump Alice", "info Alice").contains("flight allowed false"));
    }

    @Test
    void wallRunLeavesBarrierUntilTimerOrNextStepClearsIt() {
        // The wall block sits east of the block holding her feet (0.5 65.2 0.5 floors to 0 65 0),
        // and the barrier appears under her at 0 64 0.
        assertTrue(run("setblock world 1 65 0 STONE", "move Alice 0.5 65.2 0.5", "block world 0 64 0").contains("BARRIER"));
        // The barrier lasts less than 100 ticks.
        assertTrue(run("wait 100", "block world 0 64 0").contains("AIR"));
        // After the second step, at y 66.2 with no wall block beside her, 0 64 0 must be air
        // again.
        assertTrue(run("move Alice 0.5 65.3 0.5", "move Alice 0.5 66.2 0.5", "block world 0 64 0").contains("AIR"));
        // CAVE_AIR underfoot counts as air, so the barrier still goes in.
        assertTrue(run("setblock world 5 64 5 CAVE_AIR", "setblock world 6 65 5 STONE", "move Alice 5.5 65.2 5.5", "block world 5 64 5").contains("BARRIER"));
        // Setting the neighbour 10 65 9 to CAVE_AIR leaves no wall, so nothing is placed under 9
        // 64 9.
        assertTrue(run("setblock world 10 65 9 CAVE_AIR", "move Alice 9.5 65.2 9.5", "block world 9 64 9").contains("AIR"));
    }

    @Test
    void phaseHidesSpeedrunnerBehindDecoyUntilItEnds() {
        // One batch casts the phase, reads the speedrunner's state, lets a third player join
        // mid-phase, then clicks again inside the cooldown.
        String phase = run("move Alice 10 64 20", "click Alice RIGHT_CLICK_AIR", "info Alice", "join Carol", "click Alice RIGHT_CLICK_AIR");
        // Effect durations are in ticks.
        assertTrue(phase.contains("invisible true, invulnerable true, effects [BLINDNESS 80, SLOW 20]"), phase);
        // The decoy's entity id, read from the static field that createPlayer sets.
        int id = NPC.NPC.getId();
        // Bob gets exactly one ADD_PLAYER packet, so the second click cannot spawn another decoy.
        assertEquals(phase.indexOf("Bob <- PacketPlayOutPlayerInfo ADD"), phase.lastIndexOf("Bob <- PacketPlayOutPlayerInfo ADD"), phase);
        for (String name : new String[] {"Alice", "Bob", "Carol"}) {
            // Each player, including the speedrunner and the late joiner, gets the three packets
            // in this order; yaw 180 gives 180 * 256 / 360 = 128, which wraps to -128 as a byte.
            assertTrue(phase.contains(name + " <- PacketPlayOutPlayerInfo ADD_PLAYER [Alice #" + id + "]\n"
                    + name + " <- PacketPlayOutNamedEntitySpawn Alice #" + id + " at 10.0 64.0 20.0 yaw 180.0 pitch 0.0\n"
                    + name + " <- PacketPlayOutEntityHeadRotation Alice #" + id + " -128"), phase);
        }

        // By 80 ticks the phase has ended, and every player gets REMOVE_PLAYER and then
        // EntityDestroy for the decoy's id.
        String end = run("wait 80", "info Alice");
        for (String name : new String[] {"Alice", "Bob", "Carol"}) {
            assertTrue(end.contains(name + " <- PacketPlayOutPlayerInfo REMOVE_PLAYER [Alice #" + id + "]\n"
                    + name + " <- PacketPlayOutEntityDestroy [" + id + "]"), end);
        }
        // The decoy field is back to null, its value while no phase runs.
        assertNull(NPC.NPC);
        assertTrue(end.contains("invisible false, invulnerable false, effects []"), end);
        // Casting again at once is refused with the cooldown message.
        assertTrue(run("click Alice RIGHT_CLICK_AIR").contains("Alice <- [NinjaManhunt]:On cool down!"));
        // 200 ticks later a cast spawns a decoy again, so the cooldown ends between 80 and 280
        // ticks after the first cast.
        assertTrue(run("wait 200", "click Alice RIGHT_CLICK_AIR").contains("ADD_PLAYER"));
    }

    @Test
    void fallDamageIsCutToAThird() {
        // 9 points of fall damage leave 17 of 20 health, so the hunter takes 3, a third of it.
        assertTrue(run("fall Bob 9", "info Bob").contains("health 17"));
    }

    @Test
    void reelingInPullsTowardHookThenCoolsDown() {
        // A hook 10 blocks east at the same height gives velocity 2 0 0.
        assertTrue(run("fish Bob REEL_IN 10.5 64 0.5", "info Bob").contains("velocity 2 0 0"));
        // Casting again (the FISHING state) inside the cooldown prints the cooldown message.
        assertTrue(run("fish Bob FISHING 10.5 64 0.5").contains("Bob <- [NinjaManhunt]:Cooldown 3 Seconds"));
        // After 80 ticks, a hook 5 blocks straight up gives velocity 0 1 0.
        assertTrue(run("wait 80", "fish Bob REEL_IN 0.5 69 0.5", "info Bob").contains("velocity 0 1 0"));
    }

    @Test
    void eachConfigKeySwitchesItsMoveForOneSide() throws Exception {
        // The speedrunner keeps only wall run and reduced fall damage, the hunters only double
        // jump and grapple; the hunters section has no phase key.
        Files.write(new File(plugins, "NinjaManhunt/config.yml").toPath(), ("speedrunner: {doublejump: false, wallrun: true, grapple: false, phase: false, reducedfalldamage: true}\n"
                + "hunters: {doublejump: true, wallrun: false, grapple: true, reducedfalldamage: false}\n"
                + "cooldown: {doublejump: 3, grapple: 3, phase: 10}\n").getBytes());
        // The new server starts with no players, hence the joins and setup below.
        restart();
        run("join Alice", "join Bob", "speedrunner Alice", "setup", "setblock world 1 65 0 STONE");

        // The hunter gets no barrier beside the same wall.
        assertTrue(run("move Bob 0.5 65.2 0.5", "block world 0 64 0").contains("AIR"));
        assertTrue(run("move Alice 0.5 65.2 0.5", "block world 0 64 0").contains("BARRIER"));
        // Phase is off for the speedrunner, so no decoy packets are sent.
        assertFalse(run("click Alice RIGHT_CLICK_AIR").contains("ADD_PLAYER"));
        // Each side tries every remaining move in one batch.
        run("jump Alice", "jump Bob", "fish Alice REEL_IN 10.5 65.2 0.5", "fish Bob REEL_IN 10.5 65.2 0.5", "fall Alice 9", "fall Bob 9");
        // For Alice the plain jump's 0.42 is untouched, the grapple did nothing, the 9-point fall
        // cost 3, and flight was never enabled.
        assertTrue(run("info Alice").contains("velocity 0 0.42 0, health 17, food 20, saturation 20, flight allowed false, invisible false"));
        // For Bob the grapple replaced the jump's velocity with 2 0 0, the full 9 points leave 11,
        // and flight stays allowed because he never sent fly.
        assertTrue(run("info Bob").contains("velocity 2 0 0, health 11, food 20, saturation 20, flight allowed true"));
    }
}
