/*
 * Pulls a player toward their fishing hook when they reel in. Each role has its own config switch,
 * and each player has a cooldown counted in seconds. onFish checks the role switch, turns away
 * players still on cooldown, then applies the pull and starts the cooldown. The timer that the
 * constructor starts lowers every entry once a second and drops it after it reaches zero.
 */
package me.lansavan.ninjamanhunt.events.ninjaEvents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.lansavan.ninjamanhunt.NinjaManhunt;
import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class GrappleHookEvents implements Listener {

    /**
     * Seconds left for each player. A player who appears here at all cannot grapple, whatever the
     * value.
     */
    HashMap<Player, Integer> cooldown = new HashMap<Player, Integer>();


    @EventHandler
    public void onFish(PlayerFishEvent event) throws NullPointerException {

       Player player = event.getPlayer();
       // The speedrunner is governed by speedrunner.grapple and every other player by
       // hunters.grapple.
       if(player.equals(speedrunner.getSpeedrunner())){
           if(!NinjaManhunt.plugin.getConfig().getBoolean("speedrunner.grapple")){
               return;
           }
       } else {
           if(!NinjaManhunt.plugin.getConfig().getBoolean("hunters.grapple")){
               return;
           }
       }

       // This runs before the state check, so even casting the rod during a cooldown prints the
       // message.
       if (cooldown.containsKey(player)) {
          player.sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "]:" + ChatColor.RED + "Cooldown " + cooldown.get(player) + " Seconds");
          return;
       }
       if (event.getState().equals(PlayerFishEvent.State.REEL_IN)) {
          // Pull the player towards the hook
          Location playerLocation = player.getLocation();
          Location hookLocation = event.getHook().getLocation();
          Location difference = hookLocation.subtract(playerLocation);
          // The velocity is a fifth of the offset: a hook 10 blocks east gives 2 blocks per tick
          // eastward, so longer throws pull harder.
          player.setVelocity(difference.toVector().multiply(0.2));
          // Example: with cooldown.grapple at 3, the entry reads 3, 2, 1, 0 on successive timer
          // runs and is removed on the fourth, so the block lasts about four seconds.
          cooldown.put(player, NinjaManhunt.plugin.getConfig().getInt("cooldown.grapple"));
       }
    }

    public GrappleHookEvents() {
       new BukkitRunnable() {
          public void run() {
             Iterator<Map.Entry<Player, Integer>> iterator = cooldown.entrySet().iterator();
             while (iterator.hasNext()) {
                Map.Entry<Player, Integer> entry = iterator.next();
                if(entry.getValue() <= 0) {
                   try {
                      iterator.remove();
                   } catch (Exception e) {

                   }
                } else {
                   // Replacing the value of a key that already exists is not a structural change,
                   // so the iterator stays valid.
                   cooldown.put(entry.getKey(), entry.getValue() - 1);
                }
             }
          }
       }.runTaskTimer(NinjaManhunt.plugin, 0, 20L);
    }

}
