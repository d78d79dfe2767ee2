/*
 * Handles /setup, which starts a round. After checking that a speedrunner is set and at least two
 * players are online, it refills every online player's health, hunger and saturation and empties
 * their inventories. Each hunter then gets one plain compass, which is the exact item the interact
 * listener compares against, and the speedrunner gets a paper renamed "phase paper".
 */
package me.lansavan.ninjamanhunt.commands;

import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class setup implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Checked first so nobody is reset or given items while the speedrunner role is
        // unassigned.
        if (speedrunner.getSpeedrunner() == null){
            sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "] " + ChatColor.RED + "Speedrunner Not Set!");
            return true;
        }
        else if (Bukkit.getOnlinePlayers().size() < 2){
            sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "] " + ChatColor.RED + "Not Enough  Players Online!");
            return true;
        }

        for (Player player : Bukkit.getOnlinePlayers()) {
            // Bukkit rejects a health value above the player's maximum health, so this assumes
            // every player's maximum is at least 20.
            player.setHealth(20);
            player.setFoodLevel(20);
            player.setSaturation(20);
            player.getInventory().clear();

            // Everyone who is not the stored speedrunner is treated as a hunter.
            if (!player.equals(speedrunner.getSpeedrunner())){
                player.getInventory().addItem(new ItemStack(Material.COMPASS));
            }
            else {
                ItemStack paper = new ItemStack(Material.PAPER);
                ItemMeta meta = paper.getItemMeta();
                // getItemMeta may return null, so the rename is skipped rather than failing.
                if (meta != null) {
                    meta.setDisplayName("phase paper");
                    paper.setItemMeta(meta);
                }
                player.getInventory().addItem(paper);

            }
        }

        sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "]: " + ChatColor.GREEN + "Setup Complete!");

        return true;
    }
}
