// Stand-in for Spigot 1.16.5's org.bukkit.command.PluginCommand.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Skips Bukkit's permission and usage handling.
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
