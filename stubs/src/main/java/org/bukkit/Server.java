// Stand-in for Spigot 1.16.5's org.bukkit.Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Declares only part of Bukkit's Server interface.
 */
public interface Server {
    PluginManager getPluginManager();

    ConsoleCommandSender getConsoleSender();

    PluginCommand getPluginCommand(String name);

    Collection<? extends Player> getOnlinePlayers();

    World getWorld(String name);

    int broadcastMessage(String message);
}
