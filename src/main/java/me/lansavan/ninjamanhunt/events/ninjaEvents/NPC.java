package me.lansavan.ninjamanhunt.events.ninjaEvents;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.v1_16_R3.DataWatcherObject;
import net.minecraft.server.v1_16_R3.DataWatcherRegistry;
import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.PacketPlayOutEntityHeadRotation;
import net.minecraft.server.v1_16_R3.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_16_R3.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_16_R3.PlayerConnection;
import net.minecraft.server.v1_16_R3.PlayerInteractManager;
import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * The decoy a phase leaves behind: a fake player that only exists in the packets sent to clients.
 */
public class NPC {
    /**
     * The decoy of the running phase, or null while no phase is running.
     */
    public static EntityPlayer NPC;

    public void createPlayer(Player player, String name) {
        // Built in the player's world, as the server builds a real player.
        WorldServer world = ((CraftWorld) player.getWorld()).getHandle();
        EntityPlayer npc = new EntityPlayer(((CraftPlayer) player).getHandle().server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractManager(world));
        Location loc = player.getLocation();
        npc.setLocation(loc.getX(), loc.getY(), loc.getZ(), loc.getYaw(), loc.getPitch());
        NPC = npc;

        // The same packets phaseEvent.onPlayerJoin sends to a player joining during the phase.
        for (Player online : Bukkit.getOnlinePlayers()) {
            PlayerConnection con = ((CraftPlayer) online).getHandle().playerConnection;
            con.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, npc));
            npc.getDataWatcher().set(new DataWatcherObject<Byte>(16, DataWatcherRegistry.a), (byte) 0x7F);
            con.sendPacket(new PacketPlayOutNamedEntitySpawn(npc));
            con.sendPacket(new PacketPlayOutEntityHeadRotation(npc, (byte) (npc.yaw * 256 / 360)));
        }
    }
}
