/*
 * Gives players a second jump in mid-air, using the flight toggle as the trigger. onPlayerMove
 * spots the exact upward velocity of a jump from the ground and grants flight permission, so
 * pressing jump again in the air fires a flight toggle. onPlayerAttemptFly cancels that toggle and
 * takes flight away, then launches the player forward and up unless they are on cooldown. The
 * constructor starts a timer that lowers the cooldown map once a second, and jumpingPlayers maps
 * player names to the players who were last armed.
 */
package me.lansavan.ninjamanhunt.events.ninjaEvents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.lansavan.ninjamanhunt.NinjaManhunt;
import me.lansavan.ninjamanhunt.staticVariables.jumpingPlayers;
import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class doubleJumpEvents implements Listener {

    /**
     * Seconds left for each player. Being present in the map is enough to block the double jump.
     */
    HashMap<Player, Integer> cooldown = new HashMap<Player,Integer>();

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event){
        // Creative and spectator players are skipped because they can already fly.
        if(event.getPlayer().getGameMode().equals(GameMode.SPECTATOR) || event.getPlayer().getGameMode().equals(GameMode.CREATIVE)){
            return;
        }

        // The speedrunner is governed by speedrunner.doublejump and every other player by
        // hunters.doublejump.
        if(event.getPlayer().equals(speedrunner.getSpeedrunner())){
            if(!NinjaManhunt.plugin.getConfig().getBoolean("speedrunner.doublejump")){
                return;
            }
        } else {
            if(!NinjaManhunt.plugin.getConfig().getBoolean("hunters.doublejump")){
                return;
            }
        }

        Player player = event.getPlayer();
        Vector v = player.getVelocity();
        // Vertical velocity of a normal jump
        double y = 0.41999998688697815D;

        // Double.compare needs an exact match, so only the velocity of a normal jump passes.
        // Ladders are excluded.
        if(v.getY() > 0 && player.getLocation().getBlock().getType() != Material.LADDER && Double.compare(v.getY(), y) == 0){
            // Each detected jump flips the player's entry: the first adds it and grants flight,
            // the next removes it but does not take flight away.
            if(jumpingPlayers.jumpingPlayers.containsKey(event.getPlayer().getName())){
                jumpingPlayers.jumpingPlayers.remove(event.getPlayer().getName());
            } else {
                event.getPlayer().setAllowFlight(true);
                jumpingPlayers.jumpingPlayers.put(event.getPlayer().getName(), event.getPlayer());
            }

        }
    }

    @EventHandler
    public void onPlayerAttemptFly(PlayerToggleFlightEvent event){
        // No config switch is checked here, so this acts for any player who is not in creative or
        // spectator.
        if(event.getPlayer().getGameMode().equals(GameMode.CREATIVE) || event.getPlayer().getGameMode().equals(GameMode.SPECTATOR)){
            return;
        }
        // Cancelling the toggle and taking flight away stop it from becoming real flight, even
        // during a cooldown, so the player must jump from the ground again to re-arm.
        event.setCancelled(true);
        event.getPlayer().setFlying(false);
        event.getPlayer().setAllowFlight(false);

        if(cooldown.containsKey(event.getPlayer())){
            event.getPlayer().sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE +  "NinjaManhunt"+ ChatColor.GRAY + "]:"+  ChatColor.RED + "Cooldown " + cooldown.get(event.getPlayer()) + " Seconds");
            return;
        } else {
            if (cooldown.containsKey(event.getPlayer())) {
                return;
            }
            // Example: with cooldown.doublejump at 5, the entry counts 5 down to 0 and is removed
            // on the next timer run, so the block lasts about six seconds.
            cooldown.put(event.getPlayer(), NinjaManhunt.plugin.getConfig().getInt("cooldown.doublejump"));
        }

        jumpingPlayers.jumpingPlayers.remove(event.getPlayer().getName());

        // Looking level along +X gives the direction (1,0,0), so the launch is (1.1, 1, 0).
        // Looking down at (0.7,-0.7,0) gives (0.77, 1, 0), because Y is overwritten with 1.
        event.getPlayer().setVelocity(event.getPlayer().getLocation().getDirection().multiply(1.1).setY(1));
    }

    public doubleJumpEvents(){
        new BukkitRunnable(){
            public void run(){
                Iterator<Map.Entry<Player, Integer>> iterator = cooldown.entrySet().iterator();
                while(iterator.hasNext()){
                    Map.Entry<Player, Integer> entry = iterator.next();
                    if(entry.getValue() <= 0){
                        iterator.remove();
                    } else {
                        // Replacing the value of an existing key is not a structural change, so
                        // the iterator stays valid.
                        cooldown.put(entry.getKey(), entry.getValue() - 1);
                    }
                }
            }
        }.runTaskTimer(NinjaManhunt.plugin, 0, 20L);
    }

}
