/*
 * Lets the speedrunner phase. Right-clicking with a paper named phase paper makes them blind,
 * slowed, invisible and invulnerable for four seconds while a decoy is created. After that they
 * are restored, the decoy is removed from every online client, and a cooldown begins. Two static
 * lists carry state between the click handler and the scheduled tasks: phasedPlayers while a phase
 * runs, and onCoolDownPlayer until the cooldown task fires. onPlayerJoin uses server packets to
 * show the decoy, held in the static NPC.NPC, to players who join during a phase.
 */
package me.lansavan.ninjamanhunt.events.ninjaEvents;

import java.util.ArrayList;
import java.util.List;

import me.lansavan.ninjamanhunt.NinjaManhunt;
import me.lansavan.ninjamanhunt.staticVariables.speedrunner;

import net.minecraft.server.v1_16_R3.DataWatcherObject;
import net.minecraft.server.v1_16_R3.DataWatcherRegistry;
import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_16_R3.PacketPlayOutEntityHeadRotation;
import net.minecraft.server.v1_16_R3.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_16_R3.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_16_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class phaseEvent implements Listener{
    /**
     * These lists are static, so every instance of the listener sees the same players.
     */
    static List<Player> phasedPlayers = new ArrayList<>();
    static List<Player> onCoolDownPlayer = new ArrayList<>();

    @EventHandler
    public void onInteractEvent(PlayerInteractEvent event){
        if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){
            if(event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.PAPER)) {
                // The display name is compared ignoring case, so a paper renamed "Phase Paper"
                // works too.
                if(event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase("phase paper")) {

                    if(event.getPlayer().getGameMode().equals(GameMode.CREATIVE) || event.getPlayer().getGameMode().equals(GameMode.SPECTATOR)){
                        return;
                    }

                    if(onCoolDownPlayer.contains(event.getPlayer())){
                        event.getPlayer().sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE +  "NinjaManhunt"+ ChatColor.GRAY + "]:"+  ChatColor.YELLOW + "On cool down!");
                        return;
                    }

                    // Only the speedrunner can phase. Clicks from other players do nothing, and no
                    // hunters setting is read here.
                    if(event.getPlayer().equals(speedrunner.getSpeedrunner())){
                        if(NinjaManhunt.plugin.getConfig().getBoolean("speedrunner.phase")) {
                            // A running phase is not started again, so its decoy is not replaced.
                            if(!onCoolDownPlayer.contains(event.getPlayer()) && !phasedPlayers.contains(event.getPlayer())) {
                                phasePlayer(event.getPlayer());
                                // phasePlayer runs first, so the player is already invisible and
                                // invulnerable when the decoy is made.
                                NPC npc = new NPC();
                                npc.createPlayer(event.getPlayer(), event.getPlayer().getName());
                            }
                        }
                    }
                }
            }
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event){
        // NPC.NPC is null once a phase has ended, because the end-of-phase task clears it.
        if(NPC.NPC == null){
            return;
        }
        PlayerConnection con = ((CraftPlayer) event.getPlayer()).getHandle().playerConnection;
        con.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER,NPC.NPC));
        // This metadata entry is set on the shared decoy before it is spawned for the joining
        // player.
        NPC.NPC.getDataWatcher().set(new DataWatcherObject<Byte>(16, DataWatcherRegistry.a),
                (byte) 0x7F);
        con.sendPacket(new PacketPlayOutNamedEntitySpawn(NPC.NPC));
        // Yaw in degrees is scaled to 256 steps per full turn: 90 gives 64, and 270 gives 192,
        // which wraps to -64 when cast to a byte.
        con.sendPacket(new PacketPlayOutEntityHeadRotation(NPC.NPC, (byte) (NPC.NPC.yaw * 256 / 360)));
    }

    void phasePlayer(Player player){
        phasedPlayers.add(player);

        // 80 ticks is four seconds at 20 ticks per second. Both the blindness and the cleanup task
        // use this value, so they end together.
        final int delay = 80;

        player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, delay, 100));
        // Slowness lasts only 20 ticks, one second, against four seconds of blindness.
        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 1));
        player.setInvisible(true);
        player.setInvulnerable(true);

        new BukkitRunnable() {
            final Player p = player;
            public void run() {
                // An exception skips the rest of the cleanup and is shown on the console; the
                // cooldown starts either way.
                try {
                    p.removePotionEffect(PotionEffectType.BLINDNESS);
                    p.setInvisible(false);
                    p.setInvulnerable(false);
                    phasedPlayers.remove(p);

                    // Every online player is told to drop the decoy, including those who received
                    // it through onPlayerJoin.
                    for(Player player1 : Bukkit.getOnlinePlayers()) {
                        PlayerConnection con = ((CraftPlayer) player1).getHandle().playerConnection;
                        con.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, NPC.NPC));
                        con.sendPacket(new PacketPlayOutEntityDestroy(NPC.NPC.getId()));
                    }
                    // Clearing the field stops players who join later from being sent a decoy that
                    // has already been removed.
                    NPC.NPC = null;
                } catch (Exception ex) {
                    Bukkit.getConsoleSender().sendMessage(ChatColor.RED + String.valueOf(ex));
                } finally {
                    onCoolDownPlayer.add(p);
                    coolDownCountDown(p);
                }
            }
        }.runTaskLater(NinjaManhunt.plugin, delay);
    }

    /**
     * Removes the player from onCoolDownPlayer after 20 ticks per configured second. With
     * cooldown.phase at 10 that is 200 ticks, and it is counted from the end of the phase, so uses
     * are at least 4 + 10 seconds apart.
     */
    void coolDownCountDown(Player player){
        new BukkitRunnable(){
            final Player p = player;
            public void run(){
                onCoolDownPlayer.remove(p);
            }
        }.runTaskLater(NinjaManhunt.plugin, 20 * NinjaManhunt.plugin.getConfig().getInt("cooldown.phase"));
    }
}
