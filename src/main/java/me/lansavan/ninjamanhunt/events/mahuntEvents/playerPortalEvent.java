/*
 * Records where the speedrunner enters a portal from "world" so the interact listener can point
 * compasses there while the speedrunner is elsewhere. A portal taken from any other world clears
 * the stored spot, and other players' portal use is ignored.
 */
package me.lansavan.ninjamanhunt.events.mahuntEvents;

import me.lansavan.ninjamanhunt.staticVariables.speedrunner;
import me.lansavan.ninjamanhunt.staticVariables.speedrunnerPortalLoc;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPortalEvent;

public class playerPortalEvent implements Listener {

    /**
     * Resolved once when the listener is built in onEnable, and null if "world" is not loaded at
     * that moment.
     */
    World world = Bukkit.getWorld("world");

    @EventHandler
    public void onPlayerPortal(PlayerPortalEvent event) {

        if (!event.getPlayer().equals(speedrunner.getSpeedrunner())) return;

        if (event.getPlayer().getWorld().equals(world)) {
            // The player's position at the moment of the portal event, which is at the portal they
            // are entering.
            speedrunnerPortalLoc.setLocation(event.getPlayer().getLocation());
        } else {
            speedrunnerPortalLoc.setLocation(null);
        }

    }
}
