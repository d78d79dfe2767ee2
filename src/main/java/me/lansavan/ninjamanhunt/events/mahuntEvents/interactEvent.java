/*
 * Lets hunters track the speedrunner with a compass. On a right-click in the air or on a block, a
 * non-speedrunner holding a single plain compass in the main hand gets its compass target updated.
 * In the world named "world", the target is the speedrunner's live position when both are there,
 * or the portal spot stored by the portal listener once the speedrunner has left. Hunters outside
 * "world" get no update.
 */
package me.lansavan.ninjamanhunt.events.mahuntEvents;

import me.lansavan.ninjamanhunt.staticVariables.speedrunner;
import me.lansavan.ninjamanhunt.staticVariables.speedrunnerPortalLoc;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class interactEvent implements Listener {

    @EventHandler
    public void onInteractEvent(PlayerInteractEvent event) {

        // Looked up on each interaction; if no world by that name is loaded this is null and
        // neither branch below matches.
        World world = Bukkit.getWorld("world");

        // Returning here keeps the getSpeedrunner() calls below from being dereferenced on null.
        if (speedrunner.getSpeedrunner() == null) {
            return;
        }

        if (!event.getPlayer().equals(speedrunner.getSpeedrunner())
        && (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)
        || event.getAction().equals(Action.RIGHT_CLICK_AIR))) {
            // ItemStack equality compares type, amount and item meta: one plain compass matches,
            // but a stack of three or a renamed compass does not.
            ItemStack validate = new ItemStack(Material.COMPASS);
            if (event.getPlayer().getInventory().getItemInMainHand().equals(validate)) {

                // Hunter is in "world" and the speedrunner is in another world (the Nether or the
                // End): point at the stored spot where the speedrunner last left "world" by portal.
                if (event.getPlayer().getWorld().equals(world)
                && !speedrunner.getSpeedrunner().getWorld().equals(world)) {
                    // Uses the location recorded at the speedrunner's last portal use, so it does
                    // not follow them once they are in the other dimension.
                    event.getPlayer().setCompassTarget(speedrunnerPortalLoc.getLocation());
                    event.getPlayer().sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "]:" + ChatColor.GREEN + "Pointing Towards: " + speedrunner.getSpeedrunner().getName());

                } else if (event.getPlayer().getWorld().equals(world)) {
                    event.getPlayer().setCompassTarget(speedrunner.getSpeedrunner().getLocation());
                    event.getPlayer().sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "]:" + ChatColor.GREEN + "Pointing Towards: " + speedrunner.getSpeedrunner().getName());
                }

            }

        }



    }

}
