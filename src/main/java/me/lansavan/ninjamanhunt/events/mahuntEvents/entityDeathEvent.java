/*
 * Announces the round's result on entity deaths: the death of any ender dragon declares the
 * speedrunner the winner, and the death of the stored speedrunner declares the hunters the
 * winners. It only broadcasts and does not end the game or reset any state.
 */
package me.lansavan.ninjamanhunt.events.mahuntEvents;

import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class entityDeathEvent implements Listener {

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {
        // Fires for any ender dragon whoever killed it; the early return skips the player check,
        // since a dragon is never a player.
        if (event.getEntity() instanceof EnderDragon) {
            Bukkit.broadcastMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "]:" + ChatColor.GREEN + " Speedrunner Wins!");
            return;
        }

        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            // Does nothing while no speedrunner is set, because comparing with null gives false.
            if (player.equals(speedrunner.getSpeedrunner())) {
                Bukkit.broadcastMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "]:" + ChatColor.GREEN + " Hunters Win!");
            }
        }
    }

}
