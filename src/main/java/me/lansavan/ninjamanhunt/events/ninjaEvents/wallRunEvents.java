/*
 * Lets players cling to walls. While a player is in the air beside a solid block, a barrier is
 * placed under their feet to stand on, and barriers near the wall are cleared as they move.
 * onPlayerMove does the placing and clearing and records each placed barrier in
 * destroyAfterCooldown. The timer started in the constructor counts those entries down once a
 * second and turns each block back to air. Per-role config switches gate the feature, and creative
 * and spectator players are skipped.
 */
package me.lansavan.ninjamanhunt.events.ninjaEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.lansavan.ninjamanhunt.NinjaManhunt;
import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class wallRunEvents implements Listener {

    /**
     * Barrier blocks waiting to be reverted, each with the seconds left before the timer turns it
     * to air. The map is static, so all instances share it.
     */
    private static HashMap<Block, Integer> destroyAfterCooldown = new HashMap<Block,Integer>();

    private static HashMap<Player, Integer> playerParkourCooldown = new HashMap<Player,Integer>();
    private static HashMap<Player, Location> playerPastLocation = new HashMap<Player,Location>();

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event){
        Player player = event.getPlayer();
        if(player.getGameMode().equals(GameMode.CREATIVE) || player.getGameMode().equals(GameMode.SPECTATOR)){
            return;
        }
        // The speedrunner is governed by speedrunner.wallrun and every other player by
        // hunters.wallrun.
        if(player.equals(speedrunner.getSpeedrunner())){
            if(!NinjaManhunt.plugin.getConfig().getBoolean("speedrunner.wallrun")){
                return;
            }
        } else {
            if(!NinjaManhunt.plugin.getConfig().getBoolean("hunters.wallrun")){
                return;
            }
        }

        Location loc = player.getLocation();
        // Rounded down, so 64.7 becomes 64 and -0.5 becomes -1. The neighbour checks below use this
        // foot-level Y.
        int y = (int) Math.floor(loc.getY());
        loc.setY(y);
        // This uses a fresh location, not the floored one. getBlock rounds down either way, so it
        // names the block just below the feet.
        Location locMinusY = player.getLocation().subtract(0,1,0);
        // Air (also cave air) directly under the feet is taken as being in the air.
        if(locMinusY.getBlock().getType().isAir()) { //PlayerJumped

            List<Block> blocks = new ArrayList<Block>();
            Block locX = loc.getBlock();
            locX = locX.getLocation().add(1,0,0).getBlock();
            blocks.add(locX);
            Block locXMinus = loc.getBlock();
            locXMinus = locXMinus.getLocation().subtract(1,0,0).getBlock();
            blocks.add(locXMinus);
            Block locZ = loc.getBlock();
            locZ = locZ.getLocation().add(0,0,1).getBlock();
            blocks.add(locZ);
            Block locZMinus = loc.getBlock();
            locZMinus = locZMinus.getLocation().subtract(0,0,1).getBlock();
            blocks.add(locZMinus);

            // The four horizontal neighbours at foot level. Any that is not air (of any kind),
            // barrier or grass counts as a wall.
            for(Block block : blocks) {
                Material mat = block.getType();
                if (!mat.isAir() && mat != Material.BARRIER && mat != Material.TALL_GRASS && mat != Material.GRASS) {   //Jumping on a wall
                    // Sneaking returns at once, so no barrier is placed and the clearing loop is
                    // skipped as well. This lets a player slide down a wall.
                    if(player.isSneaking()){
                        return;
                    }
                    // Example: the count 3 runs 3, 2, 1, 0 and is removed on the fourth timer run,
                    // so the barrier lasts about four seconds unless cleared earlier. With two
                    // walls, the same entry is simply written twice.
                    destroyAfterCooldown.put(locMinusY.getBlock(), 3);
                    locMinusY.getBlock().setType(Material.BARRIER);
                }
            }

            // Clear leftover barriers around the neighbouring blocks
            for(Block block : blocks){

                // The positions checked are each neighbour itself, one above it, one and two below
                // it, and the block two under the feet. None of these is directly under the feet,
                // so the barrier just placed stays.
                Location locMinusOnly = block.getLocation().subtract(0, 1, 0);
                Location loc2MinusOnly = block.getLocation().subtract(0, 2, 0);
                Location locPlusOnly = block.getLocation().add(0, 1, 0);
                // Any barrier found at these spots is turned to air, whether or not this code
                // placed it. Removing a block that is not in the map does nothing.
                if (locMinusOnly.getBlock().getType() == Material.BARRIER) {
                    locMinusOnly.getBlock().setType(Material.AIR);
                    removeBlockFromCooldown(locMinusOnly.getBlock());
                }
                if (block.getType() == Material.BARRIER) {
                    block.setType(Material.AIR);
                    removeBlockFromCooldown(block);
                }
                if (locPlusOnly.getBlock().getType() == Material.BARRIER) {

                    locPlusOnly.getBlock().setType(Material.AIR);
                    removeBlockFromCooldown(locPlusOnly.getBlock());
                }
                if (loc2MinusOnly.getBlock().getType() == Material.BARRIER) {

                    loc2MinusOnly.getBlock().setType(Material.AIR);
                    removeBlockFromCooldown(loc2MinusOnly.getBlock());
                }
                if (locMinusY.getBlock().getLocation().subtract(0, 1, 0).getBlock().getType().equals(Material.BARRIER)) {

                    locMinusY.getBlock().getLocation().subtract(0, 1, 0).getBlock().setType(Material.AIR);
                    removeBlockFromCooldown(locMinusY.getBlock().getLocation().subtract(0, 1, 0).getBlock());
                }
            }
        }
    }

    private void removeBlockFromCooldown(Block block){
        // Dropping the entry stops the timer from later setting that spot to air.
        destroyAfterCooldown.remove(block);
    }

    public wallRunEvents() {
        new BukkitRunnable() {
            public void run() {
                try {
                    Iterator<Map.Entry<Block, Integer>> iterator = destroyAfterCooldown.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Block, Integer> entry = iterator.next();
                        // Once the count reaches zero, the block is set to air without checking
                        // its current type, and the entry is removed.
                        if (entry.getValue() <= 0) {
                            if (entry.getValue() != null){
                                entry.getKey().setType(Material.AIR);
                            }
                            iterator.remove();
                        } else {
                            // Replacing the value of an existing key is not a structural change,
                            // so the iterator stays valid.
                            destroyAfterCooldown.put(entry.getKey(), entry.getValue() - 1);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }.runTaskTimer(NinjaManhunt.plugin, 0, 20L);
    }
}
