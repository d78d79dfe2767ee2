// Stand-in for Spigot 1.16.5's org.bukkit.command.Command.
package org.bukkit.command;

public abstract class Command {
}
