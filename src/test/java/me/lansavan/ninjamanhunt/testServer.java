package me.lansavan.ninjamanhunt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import me.lansavan.ninjamanhunt.events.ninjaEvents.NPC;
import me.lansavan.ninjamanhunt.staticVariables.jumpingPlayers;
import me.lansavan.ninjamanhunt.staticVariables.speedrunner;
import me.lansavan.ninjamanhunt.staticVariables.speedrunnerPortalLoc;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server on the plugin.yml of the test class path, as the start does, in a
 * temporary plugins folder, and keeps what it prints.
 */
abstract class testServer {
    @TempDir
    File plugins;
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    CraftServer server;

    @BeforeEach
    void start() throws Exception {
        // A real server starts the plugin's static round state empty.
        speedrunner.setSpeedrunner(null);
        speedrunnerPortalLoc.setLocation(null);
        jumpingPlayers.jumpingPlayers.clear();
        NPC.NPC = null;
        System.setOut(new PrintStream(output, true));
        restart();
    }

    @AfterEach
    void stop() {
        System.setOut(stdout);
    }

    void restart() throws Exception {
        server = new CraftServer(getClass().getClassLoader(), plugins);
    }

    /**
     * Runs console lines and returns what they printed.
     */
    String run(String... lines) {
        output.reset();
        for (String line : lines) {
            server.dispatch(line);
        }
        return output.toString();
    }
}
