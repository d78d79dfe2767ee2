/*
 * Handles /speedrunner <player>. It matches the first argument against the names of online players
 * and, on a match, stores that player as the speedrunner in the shared static holder read by setup
 * and the manhunt listeners. Every path returns true, so Bukkit never prints the plugin.yml usage
 * line; the command sends its own usage text instead.
 */
package me.lansavan.ninjamanhunt.commands;

import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setSpeedrunner implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Also rejects an explicitly empty first argument; any arguments after the first are
        // ignored.
        if (args.length == 0 || args[0].equals("")) {
            sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Command Usage: " + ChatColor.AQUA + "/speedrunner <player>");
            return true;
        } else {
            // Only online players can be chosen, and equals is case-sensitive, so "steve" will not
            // select "Steve"; the first matching name wins.
            for (Player player : Bukkit.getOnlinePlayers()) {
                if (args[0].equals(player.getName())) {
                    speedrunner.setSpeedrunner(player);
                    sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Speedrunner Set To " + ChatColor.AQUA + player.getName());
                    return true;
                }
            }
        }
        // Reached only when no online player's name matched the argument.
        sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "]:" + ChatColor.GREEN + "Player Not Found. Command Usage: " + ChatColor.AQUA + "/speedrunner <player>");
        sender.sendMessage("\u00c2\u00a78[\u00c2\u00a7dNinjaManhunt\u00c2\u00a78]: \u00c2\u00a7aPlayer Not Found. Command Usage: \u00c2\u00a73/speedrunner <player>");
        return true;
    }
}
