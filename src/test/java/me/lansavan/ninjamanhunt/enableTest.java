/*
 * Checks start-up: the enable messages on the console, the registered listeners and commands, and
 * that config.yml is written with its defaults once and then left as the user edited it across a
 * restart.
 */
package me.lansavan.ninjamanhunt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.plugin.SimplePluginManager;
import org.junit.jupiter.api.Test;

class enableTest extends testServer {

    @Test
    void enablingWritesConfigOnceAndRegistersEverything() throws Exception {
        String log = output.toString();
        assertTrue(log.contains("[NinjaManhunt]:Enabling Ninja Manhunt Plugin"), log);
        assertTrue(log.contains("[NinjaManhunt]:Ninja Manhunt Plugin Enabled"), log);
        // Nine listener registrations are expected, read straight from the plugin manager's list.
        assertEquals(9, ((SimplePluginManager) Bukkit.getServer().getPluginManager()).listeners.size());
        assertNotNull(Bukkit.getPluginCommand("setup"));
        assertNotNull(Bukkit.getPluginCommand("speedrunner"));

        File config = new File(plugins, "NinjaManhunt/config.yml");
        assertTrue(new String(Files.readAllBytes(config.toPath())).contains("doublejump: true"));
        Files.write(config.toPath(), "cooldown:\n  doublejump: 7\n".getBytes());
        // restart builds a new CraftServer on the same plugins folder, so onEnable runs again over
        // the edited file.
        restart();
        // The file must come back byte for byte, so enabling must not overwrite a config that
        // already exists.
        assertEquals("cooldown:\n  doublejump: 7\n", new String(Files.readAllBytes(config.toPath())));
    }
}
