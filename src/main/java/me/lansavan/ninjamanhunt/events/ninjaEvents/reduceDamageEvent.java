/*
 * Replaces fall damage with a third of it for players whose role has the switch on. The
 * speedrunner uses speedrunner.reducedfalldamage and every other player uses
 * hunters.reducedfalldamage.
 */
package me.lansavan.ninjamanhunt.events.ninjaEvents;

import me.lansavan.ninjamanhunt.NinjaManhunt;
import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class reduceDamageEvent implements Listener {

    @EventHandler
    public void onPlayerDamage(EntityDamageEvent event){
        if(event.getEntity() instanceof Player){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.FALL)){
                Player player = (Player) event.getEntity();
                if(player.equals(speedrunner.getSpeedrunner())){
                    if(NinjaManhunt.plugin.getConfig().getBoolean("speedrunner.reducedfalldamage")){
                        // The original event is cancelled so that only the reduced hit lands.
                        event.setCancelled(true);
                        reduceFallDamage(player, event.getDamage());
                    }
                }
                else{
                    if(NinjaManhunt.plugin.getConfig().getBoolean("hunters.reducedfalldamage")) {
                        event.setCancelled(true);
                        reduceFallDamage(player, event.getDamage());
                    }
                }
            }
        }
    }

    void reduceFallDamage(Player player, double damage){
        // Example: a fall worth 9 damage becomes 3. The reduced amount is applied as a separate
        // damage call rather than by changing the event's value.
        player.damage(damage / 3);
    }
}
