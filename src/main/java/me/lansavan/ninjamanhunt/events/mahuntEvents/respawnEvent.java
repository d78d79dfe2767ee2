/*
 * Gives each respawning hunter a new compass so tracking goes on after death, while the
 * speedrunner gets nothing. Before a speedrunner is set, every respawning player counts as a
 * hunter.
 */
package me.lansavan.ninjamanhunt.events.mahuntEvents;

import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class respawnEvent implements Listener {

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        if (!event.getPlayer().equals(speedrunner.getSpeedrunner())) {
            event.getPlayer().getInventory().addItem(new ItemStack(Material.COMPASS, 1));
        }
    }
}
